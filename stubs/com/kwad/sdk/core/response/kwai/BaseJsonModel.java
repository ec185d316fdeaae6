package com.kwad.sdk.core.response.kwai;

import com.kwad.sdk.core.JsonConvertible;

/** Stands for the Kuaishou SDK's base of the models that a JSON holder reads and writes. */
public abstract class BaseJsonModel implements JsonConvertible {
}
