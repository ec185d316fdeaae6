package app.sync

import io.reactivex.rxjava3.functions.Consumer

/** A consumer of any value, as the sync handlers take the stored answer or its failure. */
typealias AnyConsumer = Consumer<Any?>
