package com.kwad.v8;

/** Stands for Kuaishou's J2V8 function handle (only named as a parameter type in the TK method table). */
public class V8Function extends V8Object {
}
