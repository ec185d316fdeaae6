package com.bytedance.pangolin.game;

/** Stands for the mini game SDK's host provider (not served). */
public abstract class AbsGameProvider {
}
