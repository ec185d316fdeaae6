package com.event.bus.core.api

/** Marks a screen that takes app events. */
interface EventSubscriber
