package O00000O0.oOooOOO0.oOO0o0OO.oOooO00O

import android.util.DisplayMetrics
import android.view.View
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringDecoder

/**
 * The app's reflective call helper: calls the method that the string of [name] names on [target],
 * with [args]; null when the target has no such method. Also the decode-and-append formatter.
 */
object oOooO00O {
    @JvmStatic
    fun ooOOoOOo(name: ByteArray, key: Int, target: Any?, vararg args: Any?): Any? {
        val methodName = StringDecoder.o0o00o(name, key)
        val methods = target?.javaClass?.methods?.filter { it.name == methodName && it.parameterTypes.size == args.size }
        val method = methods?.firstOrNull { accepts(it.parameterTypes, args) } ?: methods?.firstOrNull()
        return method?.invoke(target, *args)
    }

    /** Whether each of [args] can be passed as the parameter of the same place in [types]. */
    private fun accepts(types: Array<Class<*>>, args: Array<out Any?>): Boolean =
        types.indices.all { i ->
            val arg = args[i]
            val type = types[i]
            if (arg == null) !type.isPrimitive else (if (type.isPrimitive) type.kotlin.javaObjectType else type).isInstance(arg)
        }

    /** The call of [ooOOoOOo] for a method that gives a view. */
    @JvmStatic
    fun o0OoooOo(name: ByteArray, key: Int, target: Any?, vararg args: Any?): View? = ooOOoOOo(name, key, target, *args) as? View

    @JvmStatic
    fun invoke(name: ByteArray, key: Int, target: Any?, vararg args: Any?) = ooOOoOOo(name, key, target, *args)

    /** The call of [ooOOoOOo] for a method that gives display metrics. */
    @JvmStatic
    fun oo0oOoOo(name: ByteArray, key: Int, target: Any?, vararg args: Any?): DisplayMetrics =
        ooOOoOOo(name, key, target, *args) as DisplayMetrics

    /** Unboxes [value], failing with the string of [name] as message when it is null (a named null check). */
    @JvmStatic
    fun isTrue(name: ByteArray, key: Int, value: Boolean?): Boolean = checkNotNull(value) { StringDecoder.o0o00o(name, key) }

    /** Appends the string of [bytes], then [value], to [builder]. */
    @JvmStatic
    fun o00ooooO(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder =
        builder.append(StringDecoder.o0o00o(bytes, key)).append(value)

    /** A builder that starts with [tag], for a line of the log. */
    @JvmStatic
    fun withTag(tag: String): StringBuilder = StringBuilder(tag)

    /** Appends the string of [bytes] to [builder] and returns the whole text. */
    @JvmStatic
    fun OoO00(bytes: ByteArray, key: Int, builder: StringBuilder): String =
        builder.append(StringDecoder.o0o00o(bytes, key)).toString()

    /** Appends the string of [bytes], then [value], to [builder] and returns the whole text (the data-binding mappers' message for a wrong layout tag, under each name they call). */
    @JvmStatic
    fun buildMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = o00ooooO(bytes, key, builder, value).toString()

    @JvmStatic
    fun buildMismatchMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    @JvmStatic
    fun buildFailureMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    @JvmStatic
    fun build(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    @JvmStatic
    fun compose(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    @JvmStatic
    fun composeDetail(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    @JvmStatic
    fun composeMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    @JvmStatic
    fun format(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    @JvmStatic
    fun formatMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    @JvmStatic
    fun formatMessageAlt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    @JvmStatic
    fun formatMismatch(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    @JvmStatic
    fun formatMismatchDetail(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    @JvmStatic
    fun formatWithTag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    @JvmStatic
    fun formatWithTagVariant(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    @JvmStatic
    fun appendCharSequence(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    /** Other names of [OoO00] that callers use. */
    @JvmStatic
    fun o0O0O0oO(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun finishString(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun closeString(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun appendSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun appendClosing(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun closeBuilder(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun finishBuilder(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun build(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun format(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun ByteKeyedStringBuilder(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun appendAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun finish(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun close(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun appendTailAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun appendSuffixAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    /** Other names of [o00ooooO] that callers use. */
    @JvmStatic
    fun appendInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = o00ooooO(bytes, key, builder, value)

    @JvmStatic
    fun appendValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = o00ooooO(bytes, key, builder, value)

    @JvmStatic
    fun appendObject(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = o00ooooO(bytes, key, builder, value)

    @JvmStatic
    fun appendLabeledInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = o00ooooO(bytes, key, builder, value)

    @JvmStatic
    fun appendFirst(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = o00ooooO(bytes, key, builder, value)

    @JvmStatic
    fun appendSecond(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = o00ooooO(bytes, key, builder, value)

    @JvmStatic
    fun appendThird(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = o00ooooO(bytes, key, builder, value)

    @JvmStatic
    fun appendLabeledNumber(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = o00ooooO(bytes, key, builder, value)

    /** A map of event parameters holding [value] under the string of [bytes]. */
    @JvmStatic
    fun newParamMap(bytes: ByteArray, key: Int, value: String): MutableMap<String, String> =
        mutableMapOf(StringDecoder.o0o00o(bytes, key) to value)

    /** Reports the event named by the string of [bytes], with [params], to [dispatcher]. */
    @JvmStatic
    fun sendEvent(bytes: ByteArray, key: Int, dispatcher: app.bootstrap.EventDispatcher, params: Map<String, String>) =
        dispatcher.broadcast(StringDecoder.o0o00o(bytes, key), params)

    /** A builder that starts with [text]. */
    @JvmStatic
    fun o0oo0o(text: String): StringBuilder = StringBuilder(text)

    /** Other names of [newParamMap] and [sendEvent] that callers use. */
    @JvmStatic
    fun newMap(bytes: ByteArray, key: Int, value: String): MutableMap<String, String> = newParamMap(bytes, key, value)

    @JvmStatic
    fun dispatch(bytes: ByteArray, key: Int, dispatcher: app.bootstrap.EventDispatcher, params: Map<String, String>) =
        sendEvent(bytes, key, dispatcher, params)

    @JvmStatic
    fun render(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    /** [newParamMap] for a value that may be null (the event trackers' form), under each name they call. */
    @JvmStatic
    fun createEventMap(bytes: ByteArray, key: Int, value: String?): MutableMap<String, String?> =
        mutableMapOf(StringDecoder.o0o00o(bytes, key) to value)

    @JvmStatic
    fun createEventMapFor(bytes: ByteArray, key: Int, value: String?): MutableMap<String, String?> = createEventMap(bytes, key, value)

    /** [sendEvent] for parameters that may be null: a missing value is sent as an empty one. */
    @JvmStatic
    @JvmName("sendEventOfNullable")
    fun sendEvent(bytes: ByteArray, key: Int, dispatcher: app.bootstrap.EventDispatcher, params: Map<String, String?>) =
        dispatcher.broadcast(StringDecoder.o0o00o(bytes, key), params.mapValues { it.value.orEmpty() })

    @JvmStatic
    fun dispatchEvent(bytes: ByteArray, key: Int, dispatcher: app.bootstrap.EventDispatcher, params: Map<String, String>) =
        sendEvent(bytes, key, dispatcher, params)

    @JvmStatic
    fun sendEventTo(bytes: ByteArray, key: Int, dispatcher: app.bootstrap.EventDispatcher, params: Map<String, String?>) =
        sendEvent(bytes, key, dispatcher, params)
    fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)
    /** [buildMessage] under the name that the cache request's log line calls. */
    fun appendDecodedAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)
    fun O00000O(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = o00ooooO(bytes, key, builder, value)

    /** Other names of [OoO00], [o0oo0o], [newParamMap] and [sendEvent] that callers use. */
    @JvmStatic
    fun buildSelection(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun createBuilder(text: String): StringBuilder = o0oo0o(text)

    @JvmStatic
    fun buildMap(bytes: ByteArray, key: Int, value: String): MutableMap<String, String> = newParamMap(bytes, key, value)

    @JvmStatic
    fun reportTo(bytes: ByteArray, key: Int, dispatcher: app.bootstrap.EventDispatcher, params: Map<String, String>) =
        sendEvent(bytes, key, dispatcher, params)

    /** A builder that starts with [text] (Reyun's log lines). */
    @JvmStatic
    fun begin(text: String): StringBuilder = StringBuilder(text)

    /** Ends a `toString` builder: appends the last field's [value], then [suffix]. */
    @JvmStatic
    fun finish(builder: StringBuilder, value: Any?, suffix: Char): String = builder.append(value).append(suffix).toString()

    /** One step of a `hashCode`: adds [value]'s hash to [hash] and multiplies by [factor]. */
    @JvmStatic
    fun combine(value: Any?, hash: Int, factor: Int): Int = (hash + (value?.hashCode() ?: 0)) * factor

    @JvmStatic
    fun appendAndFinish(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)
    fun finishAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun closeAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun newBuilder(text: String): StringBuilder = StringBuilder(text)

    @JvmStatic
    fun newBuilderWithChar(text: String, c: Char): StringBuilder = StringBuilder(text).append(c)

    @JvmStatic
    fun oO0Oo000(text: String, c: Char): StringBuilder = newBuilderWithChar(text, c)

    @JvmStatic
    fun concat(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    @JvmStatic
    fun appendTo(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = o00ooooO(bytes, key, builder, value)

    /** Other names of [o0OoooOo] and [ooOOoOOo] that callers use (a window's decor child, its system UI flags). */
    @JvmStatic
    fun getDecorChild(name: ByteArray, key: Int, target: Any?, vararg args: Any?): View? = o0OoooOo(name, key, target, *args)

    @JvmStatic
    fun setSystemUi(name: ByteArray, key: Int, target: Any?, vararg args: Any?) = ooOOoOOo(name, key, target, *args)

    @JvmStatic
    fun appendDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = o00ooooO(bytes, key, builder, value)

    @JvmStatic
    fun appendDecodedPart(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun appendToString(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    /** Other names of [newParamMap] and [sendEvent] that the event reporters use. */
    @JvmStatic
    fun newMapFor(bytes: ByteArray, key: Int, value: String): MutableMap<String, String> = newParamMap(bytes, key, value)

    @JvmStatic
    fun createParams(bytes: ByteArray, key: Int, value: String): MutableMap<String, String> = newParamMap(bytes, key, value)

    @JvmStatic
    fun createExtras(bytes: ByteArray, key: Int, value: String): MutableMap<String, String> = newParamMap(bytes, key, value)

    @JvmStatic
    fun postEvent(bytes: ByteArray, key: Int, dispatcher: app.bootstrap.EventDispatcher, params: Map<String, String>) =
        sendEvent(bytes, key, dispatcher, params)

    @JvmStatic
    fun postEventOnce(bytes: ByteArray, key: Int, dispatcher: app.bootstrap.EventDispatcher, params: Map<String, String>) =
        sendEvent(bytes, key, dispatcher, params)

    @JvmStatic
    fun sendParams(bytes: ByteArray, key: Int, dispatcher: app.bootstrap.EventDispatcher, params: Map<String, String>) =
        sendEvent(bytes, key, dispatcher, params)

    @JvmStatic
    fun sendExtras(bytes: ByteArray, key: Int, dispatcher: app.bootstrap.EventDispatcher, params: Map<String, String>) =
        sendEvent(bytes, key, dispatcher, params)

    @JvmStatic
    fun buildWith(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun decodeInto(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun decodeAppend(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun decodeToString(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun appendUnit(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun concat(text: String?, suffix: String?): String = text + suffix

    @JvmStatic
    fun buildWithTail(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun buildWithSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun appendIfMissing(text: String, suffix: String): String = if (text.endsWith(suffix)) text else text + suffix

    @JvmStatic
    fun append(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    /** Reflective call with an int argument, under the name the ad dialog calls it. */
    @JvmStatic
    fun invokeWithInt(name: ByteArray, key: Int, target: Any?, vararg args: Any?) = ooOOoOOo(name, key, target, *args)

    /** Decode-and-append, under the name the ad dialog calls it. */
    @JvmStatic
    fun invokeWithString(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = o00ooooO(bytes, key, builder, value)

    /** The call of [ooOOoOOo] that styles a view. */
    @JvmStatic
    fun applyStyle(name: ByteArray, key: Int, target: Any?, vararg args: Any?) = ooOOoOOo(name, key, target, *args)

    @JvmStatic
    fun displayMetricsOf(name: ByteArray, key: Int, target: Any?, vararg args: Any?): DisplayMetrics = oo0oOoOo(name, key, target, *args)

    @JvmStatic
    fun lookup(name: ByteArray, key: Int, target: Any?, vararg args: Any?): Any? = ooOOoOOo(name, key, target, *args)

    @JvmStatic
    fun callWithInt(name: ByteArray, key: Int, target: Any?, vararg args: Any?): Any? = ooOOoOOo(name, key, target, *args)

    @JvmStatic
    fun callBoolean(name: ByteArray, key: Int, value: Boolean?): Boolean = isTrue(name, key, value)

    @JvmStatic
    fun check(name: ByteArray, key: Int, value: Boolean?): Boolean = isTrue(name, key, value)

    @JvmStatic
    fun evaluate(name: ByteArray, key: Int, value: Boolean?): Boolean = isTrue(name, key, value)

    @JvmStatic
    fun buildParams(bytes: ByteArray, key: Int, value: String): MutableMap<String, String> = newParamMap(bytes, key, value)

    @JvmStatic
    fun newEventParams(bytes: ByteArray, key: Int, value: String): MutableMap<String, String> = newParamMap(bytes, key, value)

    @JvmStatic
    fun format(bytes: ByteArray, key: Int, value: String): MutableMap<String, String> = newParamMap(bytes, key, value)

    @JvmStatic
    fun send(bytes: ByteArray, key: Int, dispatcher: app.bootstrap.EventDispatcher, params: Map<String, String>) = sendEvent(bytes, key, dispatcher, params)

    @JvmStatic
    fun completeDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun joinEncoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun concatEncoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun toStringWith(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun toTextWith(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun joinEncodedWithText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    @JvmStatic
    fun appendFormatted(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = o00ooooO(bytes, key, builder, value)

    @JvmStatic
    fun appendWith(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = o00ooooO(bytes, key, builder, value)

    @JvmStatic
    fun joinWithChar(builder: StringBuilder, value: Any?, suffix: Char): String = finish(builder, value, suffix)

    @JvmStatic
    fun formatTag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    @JvmStatic
    fun formatTagValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    @JvmStatic
    fun formatTagMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    @JvmStatic
    fun formatFallbackMessage(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    @JvmStatic
    fun joinText(text: String?, suffix: String?): String = concat(text, suffix)

    @JvmStatic
    fun buildWithValue(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    @JvmStatic
    fun buildWithDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun createMap(bytes: ByteArray, key: Int, value: String): MutableMap<String, String> = newParamMap(bytes, key, value)

    @JvmStatic
    fun concat(builder: StringBuilder, first: String?, second: String?): String = builder.append(first).append(second).toString()

    @JvmStatic
    fun concatDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    @JvmStatic
    fun formatError(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    @JvmStatic
    fun formatErrorAlt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    @JvmStatic
    fun appendSegment(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = o00ooooO(bytes, key, builder, value)

    @JvmStatic
    fun appendPart(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = o00ooooO(bytes, key, builder, value)

    @JvmStatic
    fun appendDecodedWithInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = o00ooooO(bytes, key, builder, value)

    @JvmStatic
    fun appendDecodedWithText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = o00ooooO(bytes, key, builder, value)

    @JvmStatic
    fun appendAndJoin(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    @JvmStatic
    fun decodeAndBuild(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, text: Any?, suffix: Char): String = builder.append(text).append(suffix).toString()

    @JvmStatic
    fun metricsOf(name: ByteArray, key: Int, target: Any?, vararg args: Any?): DisplayMetrics = oo0oOoOo(name, key, target, *args)

    /** A bundle that holds [value] under the string of [bytes]. */
    @JvmStatic
    fun createBundle(bytes: ByteArray, key: Int, value: String?): android.os.Bundle =
        android.os.Bundle().apply { putString(StringDecoder.o0o00o(bytes, key), value) }

    @JvmStatic
    fun startBuilder(text: String): StringBuilder = StringBuilder(text)

    @JvmStatic
    fun joinDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun concatDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun appendEncrypt0String(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = o00ooooO(bytes, key, builder, value)

    @JvmStatic
    fun appendEncrypt1String(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = o00ooooO(bytes, key, builder, value)

    @JvmStatic
    fun joinDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    @JvmStatic
    fun decodeToString(bytes: ByteArray, key: Int, target: ByteArray, charset: java.nio.charset.Charset): String = String(target, charset)

    @JvmStatic
    fun oOOooOo(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    @JvmStatic
    fun invokeForView(name: ByteArray, key: Int, target: Any?, vararg args: Any?): View = ooOOoOOo(name, key, target, *args) as View

    @JvmStatic
    fun report(bytes: ByteArray, key: Int, channel: com.analytics.core.channel.ReportChannel, params: Map<String, String>) =
        reportTo(bytes, key, app.bootstrap.EventDispatcher.instance, params)

    @JvmStatic
    fun appendAndClose(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun invokeOnWindow(name: ByteArray, key: Int, target: Any?, vararg args: Any?): View? = o0OoooOo(name, key, target, *args)

    @JvmStatic
    fun invokeOnView(name: ByteArray, key: Int, target: Any?, vararg args: Any?) = ooOOoOOo(name, key, target, *args)

    @JvmStatic
    fun formatMessage(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun findAdapter(name: ByteArray, key: Int, target: Any?, vararg args: Any?): Any? = ooOOoOOo(name, key, target, *args)

    @JvmStatic
    fun builderFor(name: ByteArray, key: Int, target: Any?): StringBuilder = StringBuilder().also { checkNotNull(target) { StringDecoder.o0o00o(name, key) } }

    @JvmStatic
    fun builderOf(name: ByteArray, key: Int, target: Any?): StringBuilder = builderFor(name, key, target)

    @JvmStatic
    fun o0O0OO0o(name: ByteArray, key: Int, target: Any?): StringBuilder = builderFor(name, key, target)

    @JvmStatic
    fun newBuilder(bytes: ByteArray, key: Int, target: Any?): StringBuilder = StringBuilder(StringDecoder.o0o00o(bytes, key))

    @JvmStatic
    fun call(name: ByteArray, key: Int, target: Any?, vararg args: Any?): Any? = ooOOoOOo(name, key, target, *args)

    @JvmStatic
    fun buildWithChar(builder: StringBuilder, value: Any?, suffix: Char): String = finish(builder, value, suffix)

    @JvmStatic
    fun setColorSpan(color: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) =
        text.setSpan(android.text.style.ForegroundColorSpan(color), start, end, flags)

    @JvmStatic
    fun applyAlpha(name: ByteArray, key: Int, target: Any?, vararg args: Any?) = ooOOoOOo(name, key, target, *args)

    @JvmStatic
    fun applyClickable(name: ByteArray, key: Int, target: Any?, vararg args: Any?) = ooOOoOOo(name, key, target, *args)

    @JvmStatic
    fun decorViewOf(name: ByteArray, key: Int, target: Any?, vararg args: Any?): View = ooOOoOOo(name, key, target, *args) as View

    @JvmStatic
    fun setSystemUiFlags(name: ByteArray, key: Int, target: Any?, vararg args: Any?) = ooOOoOOo(name, key, target, *args)

    @JvmStatic
    fun decryptFormat(bytes: ByteArray, key: ByteArray): String = StringDecoder.o0o00o(bytes, 0)

    @JvmStatic
    fun ooOOO00O(name: ByteArray, key: Int, target: Any?, vararg args: Any?): Any? = ooOOoOOo(name, key, target, *args)

    /** Other names of [newParamMap] and [sendEvent] that callers use. */
    @JvmStatic
    fun paramsOf(bytes: ByteArray, key: Int, value: String): MutableMap<String, String> = newParamMap(bytes, key, value)

    @JvmStatic
    fun dispatchTo(bytes: ByteArray, key: Int, dispatcher: app.bootstrap.EventDispatcher, params: Map<String, String>) =
        sendEvent(bytes, key, dispatcher, params)

    /** The call of [ooOOoOOo] for a method that gives a view, under the name the media-clean host calls. */
    @JvmStatic
    fun callForView(name: ByteArray, key: Int, target: Any?, vararg args: Any?): View? = o0OoooOo(name, key, target, *args)

    @JvmStatic
    fun setStyleSpan(style: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) =
        app.common.text.span.ViewHelper.setStyleSpan(style, text, start, end, flags)

    @JvmStatic
    fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    /** [ooOOoOOo] under the name the video page calls on its player container. */
    @JvmStatic
    fun formatBackgroundSize(name: ByteArray, key: Int, target: Any?, vararg args: Any?): Any? = ooOOoOOo(name, key, target, *args)

    @JvmStatic
    fun appendTag(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    /** [isTrue] under the name the point page's fix button calls on a grant result. */
    @JvmStatic
    fun oo00o000(name: ByteArray, key: Int, value: Boolean?): Boolean = isTrue(name, key, value)

    /** Decode-and-append and span helpers under the names the QQ popup calls. */
    @JvmStatic
    fun appendTitle(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = o00ooooO(bytes, key, builder, value)

    /** [appendTitle] under the name the WeChat junk popup builds its summary by. */
    fun appendSummary(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = appendTitle(bytes, key, builder, value)

    @JvmStatic
    fun appendText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = o00ooooO(bytes, key, builder, value)

    @JvmStatic
    fun extractText(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun toText(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    @JvmStatic
    fun applyColorSpan(color: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) = setColorSpan(color, text, start, end, flags)

    @JvmStatic
    fun applyStyleSpan(style: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) = setStyleSpan(style, text, start, end, flags)

    /** [buildMessage] under the name the feedback row logs its parameters by. */
    @JvmStatic
    fun decodeAndConcat(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    /** [buildMessage] under the name the feedback row builds its page address by. */
    @JvmStatic
    fun decodeAndJoin(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    /** [setColorSpan] under the name the award dialog's prize text calls. */
    @JvmStatic
    fun colorSpan(color: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) = setColorSpan(color, text, start, end, flags)

    /** [o00ooooO] under the name the cutout page appends its route to its message with. */
    @JvmStatic
    fun decodeInto(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = o00ooooO(bytes, key, builder, value)

    /** [OoO00] under the name the cutout page finishes its message with. */
    @JvmStatic
    fun buildDecoded(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    /** [ooOOoOOo] under the name the profile page asks its list for an adapter by. */
    @JvmStatic
    fun callForResult(name: ByteArray, key: Int, target: Any?, vararg args: Any?): Any? = ooOOoOOo(name, key, target, *args)

    /** [o00ooooO] under the name the uninstall popup's clean step builds its message with. */
    @JvmStatic
    fun appendWithText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = o00ooooO(bytes, key, builder, value)

    /** [setColorSpan] under the name the power-reminder popup highlights its count with. */
    @JvmStatic
    fun setForegroundSpan(color: Int, text: android.text.Spannable, start: Int, end: Int, flags: Int) = setColorSpan(color, text, start, end, flags)

    /** [OoO00] under the name the app action receiver builds its actions with. */
    @JvmStatic
    fun appendEncodedSuffix(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    /** [newParamMap] under the name the app action receiver makes its event parameters with. */
    @JvmStatic
    fun mapWith(bytes: ByteArray, key: Int, value: String): MutableMap<String, String> = newParamMap(bytes, key, value)

    /** [sendEvent] under the name the app action receiver reports with. */
    @JvmStatic
    fun track(bytes: ByteArray, key: Int, dispatcher: app.bootstrap.EventDispatcher, params: Map<String, String>) =
        sendEvent(bytes, key, dispatcher, params)

    /** A value followed by one character, as the console page writes a config value with its unit. */
    @JvmStatic
    fun format(value: Any?, suffix: Char): String = StringBuilder().append(value).append(suffix).toString()

    /** [displayMetricsOf] under the name the recycle bin's pages call. */
    @JvmStatic
    fun displayMetrics(name: ByteArray, key: Int, target: Any?, vararg args: Any?): DisplayMetrics = displayMetricsOf(name, key, target, *args)

    /** [newParamMap] under the name the report list reports its clicks with. */
    @JvmStatic
    fun newEventMap(bytes: ByteArray, key: Int, value: String): MutableMap<String, String> = newParamMap(bytes, key, value)

    /** The call of [ooOOoOOo] for a method that gives a bundle, as the scan page makes its dialog's arguments. */
    @JvmStatic
    fun callForBundle(name: ByteArray, key: Int, target: Any?, vararg args: Any?): android.os.Bundle =
        ooOOoOOo(name, key, target, *args) as android.os.Bundle

    /** [o00ooooO] under the name the APK popups' clean steps call. */
    @JvmStatic
    fun o0OO0O00(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = o00ooooO(bytes, key, builder, value)

    /** [ooOOoOOo] under the name the album previews set their type mark's visibility with. */
    @JvmStatic
    fun o0o00o(name: ByteArray, key: Int, target: Any?, vararg args: Any?): Any? = ooOOoOOo(name, key, target, *args)

    /** [OoO00] under the name the WeChat clean card ends its note with. */
    @JvmStatic
    fun appendDecodedToString(bytes: ByteArray, key: Int, builder: StringBuilder): String = OoO00(bytes, key, builder)

    /** [buildMessage] under the name the console's elapsed-time label ends with its status. */
    @JvmStatic
    fun appendAndFinish(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): String = buildMessage(bytes, key, builder, value)

    /** [o00ooooO] under the name the video player builds its size line with. */
    @JvmStatic
    fun oO0Oo0(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = o00ooooO(bytes, key, builder, value)

    /** Appends [value] to [builder] and writes the line to the log under [tag]. */
    @JvmStatic
    fun o0O000oo(builder: StringBuilder, value: Any?, tag: String) {
        android.util.Log.i(tag, builder.append(value).toString())
    }

    /** The call of [ooOOoOOo] that gives a window's view, under the name the background editor calls it by. */
    @JvmStatic
    fun getView(name: ByteArray, key: Int, target: Any?, vararg args: Any?): View? = o0OoooOo(name, key, target, *args)
    @JvmStatic
    fun appendDecodedText(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = o00ooooO(bytes, key, builder, value)

    @JvmStatic
    fun appendDecodedInt(bytes: ByteArray, key: Int, builder: StringBuilder, value: Any?): StringBuilder = o00ooooO(bytes, key, builder, value)

    @JvmStatic
    fun appendAndFinish(builder: StringBuilder, value: Any?, suffix: Char): String = finish(builder, value, suffix)

    /** Reflective calls with a float or boolean argument, and one that gives display metrics, under the names the clean section calls them by. */
    @JvmStatic
    fun invokeWithFloat(name: ByteArray, key: Int, target: Any?, vararg args: Any?): Any? = ooOOoOOo(name, key, target, *args)

    @JvmStatic
    fun invokeWithBoolean(name: ByteArray, key: Int, target: Any?, vararg args: Any?): Any? = ooOOoOOo(name, key, target, *args)

    @JvmStatic
    fun invokeMetrics(name: ByteArray, key: Int, target: Any?, vararg args: Any?): DisplayMetrics = oo0oOoOo(name, key, target, *args)

    /** [builderFor] and the reflective calls with a float, a boolean or an int argument, under the names the clean page's size observer and scan observer call them by. */
    @JvmStatic
    fun ooOOo(name: ByteArray, key: Int, target: Any?): StringBuilder = builderFor(name, key, target)

    @JvmStatic
    fun oo000oO(name: ByteArray, key: Int, target: Any?, vararg args: Any?): Any? = ooOOoOOo(name, key, target, *args)

    @JvmStatic
    fun oOOO0oo0(name: ByteArray, key: Int, target: Any?, vararg args: Any?): Any? = ooOOoOOo(name, key, target, *args)

    @JvmStatic
    fun setVisibility(name: ByteArray, key: Int, target: Any?, vararg args: Any?): Any? = ooOOoOOo(name, key, target, *args)
    /** [isTrue] under the name the speed test page's status observer calls. */
    @JvmStatic
    fun oOoOOoOo(name: ByteArray, key: Int, value: Boolean?): Boolean = isTrue(name, key, value)

    /** [ooOOoOOo] under the name the speed test page's status observer calls on its status text. */
    @JvmStatic
    fun o00O0OOo(name: ByteArray, key: Int, target: Any?, vararg args: Any?) = ooOOoOOo(name, key, target, *args)
}
