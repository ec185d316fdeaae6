/*
 * Declares a model type that adds nothing to BaseModel.
 */
package app.module.model;

import base.common.core.model.BaseModel;

public class DefaultModel extends BaseModel {}
