package base.common.core.model

/** Base of the app's MVP models (the data side a presenter reads from). */
open class BaseModel
