package com.app.scenes.model

/** A scene task row: the named step of a scene's task group. */
typealias TaskItem = app.message.NamedSuspendBlock
