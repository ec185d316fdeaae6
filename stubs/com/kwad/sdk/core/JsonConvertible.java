package com.kwad.sdk.core;

/** Stands for the Kuaishou SDK's marker of a model that a JSON holder reads and writes. */
public interface JsonConvertible {
}
