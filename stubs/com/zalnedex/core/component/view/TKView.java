package com.zalnedex.core.component.view;

/** Stands for Tachikoma's view component (only named as a parameter type in the method table). */
public class TKView {
}
