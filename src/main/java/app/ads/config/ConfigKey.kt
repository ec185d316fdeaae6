package app.ads.config

/** Marks a config field with its short key; [AnnotatedFieldNamingStrategy] turns the key into the JSON name. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class ConfigKey(val value: String)
