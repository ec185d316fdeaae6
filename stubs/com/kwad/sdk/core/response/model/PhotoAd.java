package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.kwai.BaseJsonModel;

/** Stands for the Kuaishou SDK's model of the same name, which the holder registry maps to its holder. */
public class PhotoAd extends BaseJsonModel {
}
