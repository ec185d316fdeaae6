/*
 * Builds a debug list of configuration summaries. fetchItems assembles thirteen entries in a fixed
 * order, and each entry is an ItemBase subclass. Each entry's getValue reads the current AppConfig
 * from ConfigProvider, selects one section and turns it into text. Every SimpleBase subclass reads
 * the adConfig section, and several of them also await event counts from eventCounter and show
 * them next to configured limits. The binding is assigned in onCreateView, and getRecyclerView and
 * onActivityCreated both read it, so they must run after it.
 */
package app.props.console

import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ads.config.AdConfig
import app.ads.config.ExtraConfig
import app.ads.config.GeneralConfig
import app.ads.config.PositionConfig
import app.ads.config.ProfileList
import app.ads.config.TimedMessage
import app.console.config.AppConfig
import app.console.config.ConfigProvider
import app.databinding.console.ConsoleListBinding
import app.props.console.item.ConsoleEntry
import app.props.console.FirstDelayItem
import app.props.task.taskRunner
import app.stats.eventCounter
import kotlinx.coroutines.rx3.await

/**
 * Fills in AudioAdapter's hooks: it inflates the layout, exposes the layout's RecyclerView, and
 * supplies the entries from fetchItems.
 */
class ConsoleListFragment : AudioAdapter() {

    /**
     * Only onCreateView assigns this, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ConsoleListBinding

    /**
     * Inflates with attachToParent set to false, so the caller attaches the view. The binding is
     * stored before it is returned so that later hooks can reach it.
     */
    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        return ConsoleListBinding.inflate(inflater, group, false).also {
            binding = it
        }
    }

    override fun getRecyclerView(): RecyclerView {
        return binding.recyclerView
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        // Runs after super so the binding from onCreateView is already in place when its text is
        // set.
        binding.setText(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 244))
    }

    override fun onReload() {
        // Intentionally left empty.
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Insertion order here is the display order. A capacity of 16 covers the thirteen entries
     * without the list having to grow.
     */
    override suspend fun fetchItems(): ArrayList<ConsoleEntry> {
        val items = ArrayList<ConsoleEntry>(16)

        items.addItem(PhotoIds())
        items.addItem(GeneralItem())
        items.addItem(DetailsItem())
        items.addItem(ProfileItem())
        items.addItem(WrapItem())
        items.addItem(ObjectItem())
        items.addItem(ListItem())
        items.addItem(StatusItem())
        items.addItem(RedPacketTipDialog())
        items.addItem(DeviceItem())
        items.addItem(SimpleItem())
        items.addItem(CountItem())
        items.addItem(TagItem())

        return items
    }

    /**
     * Produces the tip state, then the placements, then the awaited count followed by '(' and the
     * tip limit. The builder is then handed to the final helper, whose result is returned.
     */
    class RedPacketTipDialog : SimpleBase(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 92)) {
        override suspend fun resolve(config: AppConfig, field: AdConfig): CharSequence {
            val list = field.tipPlacements
            // A null list stays null, while an empty list becomes an empty string through
            // joinItems, so the two cases reach the helper differently.
            val placements = if (list != null) joinItems(list) else null
            val counter = eventCounter()
            // Decodes the counter key in place.
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 33).toByte()
            // await suspends until the counter's Rx source emits. If that source fails, the error
            // is rethrown here and propagates out of resolve and getValue.
            val count = counter.count(String(bs, Charsets.UTF_8)).await()
            val limit = field.tipLimit
            val sb = StringBuilder()
            sb.append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 101))
            sb.append(field.tipState)
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0OO0O00(byteArrayOf(), 163, sb, placements)
            val sb3 = sb.append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 68))
                .append(count)
                .append('(')
                .append(limit)
            return O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0O0O0oO(byteArrayOf(), 2, sb3)
        }
    }

    /**
     * Shows generalConfig's own toString, then a fixed label, then its detail, and closes with
     * ']'.
     */
    class GeneralItem : ItemBase<GeneralConfig>(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 166)) {
        override fun select(config: AppConfig): GeneralConfig? {
            return config.generalConfig
        }

        override suspend fun resolve(config: AppConfig, field: GeneralConfig): CharSequence {
            return field.toString() +
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 227) +
                field.detail + "]"
        }
    }

    /**
     * Fetches the configuration and picks one section. If there is no config or the section is
     * missing, a fixed fallback text is shown instead, so subclasses' resolve only ever receives a
     * non-null section.
     */
    abstract class ItemBase<F>(key: CharSequence) : FirstDelayItem(key) {

        abstract fun select(config: AppConfig): F?

        abstract suspend fun resolve(config: AppConfig, field: F): CharSequence

        /**
         * The config is checked before the section, so a missing config always yields the first
         * fallback, whichever section the subclass selects.
         */
        override suspend fun getValue(): CharSequence {
            val config = ConfigProvider.instance.currentConfig
                ?: return O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 123)
            val field = select(config)
                ?: return oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 168)
            return resolve(config, field)
        }
    }

    /**
     * Summarises the message list as a total count followed by a per-name tally.
     */
    class ListItem : ItemBase<List<TimedMessage>?>(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 61)) {

        override fun select(config: AppConfig): List<TimedMessage>? {
            return config.messages
        }

        override suspend fun resolve(config: AppConfig, field: List<TimedMessage>?): CharSequence {
            // getValue already returns early when select gives null, so in practice this branch
            // only matters for an empty list.
            if (field.isNullOrEmpty()) {
                return oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 209)
            }
            // Tallies occurrences per name; for example, messages named A, B and A give A=2 and
            // B=1. ArrayMap does not keep insertion order, so the tally can come out in a
            // different order from the list.
            val names = ArrayMap<String, Int>(4)
            for (item in field) {
                val count = names[item.name] ?: 0
                names[item.name] = count + 1
            }
            val sb = StringBuilder()
            for (entry in names.entries) {
                // The separator is added only before the second and later entries, so it never
                // leads the text.
                if (sb.isNotEmpty()) {
                    sb.append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 43))
                }
                sb.append(entry.key)
                sb.append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 84))
                val count: Int = entry.value
                sb.append(count)
            }
            // The total comes first, then the tally, then a closing brace. For the A, B, A
            // example, the total is 3 and it is followed by the A and B pieces.
            return oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 26) + field.size +
                O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 106) +
                sb.toString() + "}"
        }
    }

    /**
     * Reports the device state, name and placements, then the awaited count with the device limit,
     * then the source, model and target.
     */
    class DeviceItem : SimpleBase(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 66)) {
        override suspend fun resolve(config: AppConfig, field: AdConfig): CharSequence {
            val limit = field.deviceLimit
            val counter = eventCounter()
            // Decodes the counter key in place.
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 96).toByte()
            // The count is awaited before the remaining fields are read, so a failing counter
            // stops the whole entry from rendering.
            val count = counter.count(String(bs, Charsets.UTF_8)).await()
            val name = field.deviceName
            val source = field.source
            val target = field.target
            val model = field.deviceModel
            val list = field.devicePlacements
            // Follows the same null-versus-empty rule as the other placement lists.
            val placements = if (list != null) joinItems(list) else null
            val sb = StringBuilder()
            sb.append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 53))
            sb.append(field.deviceState)
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0OO0O00(byteArrayOf(), 19, sb, name)
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0OO0O00(byteArrayOf(), 72, sb, placements)
            sb.append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 148))
            sb.append(count)
            sb.append('(')
            sb.append(limit)
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0OO0O00(byteArrayOf(), 53, sb, source)
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.O00000O(byteArrayOf(), 96, sb, model)
            // The last helper receives the builder and the target, and its result is the entry's
            // text.
            return O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0ooO0o(byteArrayOf(), 55, sb, target)
        }
    }

    /**
     * Lists the type of each of the four positions.
     */
    class DetailsItem : ItemBase<PositionConfig>(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 203)) {

        override fun select(config: AppConfig): PositionConfig? {
            return config.positionConfig
        }

        override suspend fun resolve(config: AppConfig, field: PositionConfig): CharSequence {
            // A position that is null makes the safe call yield null, and StringBuilder.append
            // writes that as the text "null".
            val sb = StringBuilder()
                .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 234))
                .append(field.first?.type)
                .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 153))
                .append(field.second?.type)
                .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 176))
                .append(field.third?.type)
                .append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 37))
            // The fourth type and a closing '}' go to the helper, which returns the finished text.
            return O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.ooOO0Ooo(sb, field.fourth?.type, '}')
        }

    }

    /**
     * Fixes the section to adConfig, so a config without adConfig shows ItemBase's second fallback
     * for every subclass.
     */
    abstract class SimpleBase(key: CharSequence) : ItemBase<AdConfig>(key) {
        override fun select(config: AppConfig): AdConfig? {
            return config.adConfig
        }
    }

    /**
     * Shows the simple state and count, the placements and name, and then two awaited counters.
     */
    class SimpleItem : SimpleBase(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 56)) {
        override suspend fun resolve(config: AppConfig, field: AdConfig): CharSequence {
            val list = field.simplePlacements
            val placements = if (list != null) joinItems(list) else null
            val name = field.simpleName
            val counter = eventCounter()
            // Decodes the counter key in place.
            val bs = byteArrayOf()
            for (i in 14 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 122).toByte()
            val count = counter.count(String(bs, Charsets.UTF_8)).await()
            val totalCounter = eventCounter()
            // Decodes the counter key in place.
            val totalBs = byteArrayOf()
            for (i in 17 downTo 1) {
                totalBs[i] = (totalBs[i].toInt() xor totalBs[i - 1].toInt()).toByte()
            }
            totalBs[0] = (totalBs[0].toInt() xor 133).toByte()
            // Unlike the other count calls, this one passes an extra 0 argument. Its result is
            // appended as the second figure after the first count.
            val total = totalCounter.count(String(totalBs, Charsets.UTF_8), 0).await()
            val sb = StringBuilder()
            sb.append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 70))
            sb.append(field.simpleState)
            sb.append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 127))
            sb.append(field.simpleCount)
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.O00000O(byteArrayOf(), 146, sb, placements)
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0OO0O00(byteArrayOf(), 219, sb, name)
            // The first counter's value comes before the second counter's value, with a fixed
            // separator between them.
            val sb5 = sb.append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 231))
                .append(count)
                .append(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 19))
                .append(total)
            return O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.OoO00(byteArrayOf(), 183, sb5)
        }
    }

    /**
     * Wraps the extra config's text in braces.
     */
    class WrapItem : ItemBase<ExtraConfig>(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 146)) {
        override fun select(config: AppConfig): ExtraConfig? {
            return config.extraConfig
        }

        override suspend fun resolve(config: AppConfig, field: ExtraConfig): CharSequence {
            // The string template calls field's toString, so the content depends entirely on
            // ExtraConfig.
            return "{$field}"
        }
    }

    /**
     * Shows the source and target through helpers, then a label and the priority.
     */
    class ObjectItem : SimpleBase(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 100)) {
        override suspend fun resolve(config: AppConfig, field: AdConfig): CharSequence {
            val source = field.source
            val target = field.target
            val sb = StringBuilder()
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.O00000O(byteArrayOf(), 157, sb, source)
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0OO0O00(byteArrayOf(), 11, sb, target)
            return sb.append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 93))
                .append(field.priority)
                .toString()
        }
    }

    /**
     * Reports six delay values, each one paired with its own unit label.
     */
    class PhotoIds : SimpleBase(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 233)) {

        /**
         * The lambda joins time and unit with nothing between them; for example, time 30 and unit
         * u give "30" followed directly by u. The value comes from the lambda passed to
         * taskRunner().single and is awaited.
         */
        suspend fun getDelayStatus(time: Long, unit: String): String {
            val status = taskRunner().single { "$time$unit" }
            return status.await()
        }

        /**
         * The six awaits run one after another rather than concurrently, so the total wait is the
         * sum of all six.
         */
        override suspend fun resolve(config: AppConfig, field: AdConfig): CharSequence {
            val first = getDelayStatus(field.firstDelay, oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 175))
            val second = getDelayStatus(field.secondDelay, O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 201))
            val third = getDelayStatus(field.thirdDelay, O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 211))
            val fourth = getDelayStatus(field.fourthDelay, oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 81))
            val fifth = getDelayStatus(field.fifthDelay, O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 52))
            val sixth = getDelayStatus(field.sixthDelay, oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 253))
            // The builder starts from the first status, and each helper call after it adds one
            // more status.
            val sb = O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0oo0o(first)
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0OO0O00(byteArrayOf(), 26, sb, second)
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0OO0O00(byteArrayOf(), 96, sb, third)
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0OO0O00(byteArrayOf(), 213, sb, fourth)
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0OO0O00(byteArrayOf(), 200, sb, fifth)
            return O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.oOOooOo(byteArrayOf(), 124, sb, sixth)
        }
    }

    /**
     * Shows the tag state and placements. A null placements list turns into the text "null"
     * through string concatenation.
     */
    class TagItem : SimpleBase(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 55)) {
        override suspend fun resolve(config: AppConfig, field: AdConfig): CharSequence {
            val list = field.tagPlacements
            val placements = if (list != null) joinItems(list) else null
            return O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 151) + field.tagState +
                oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 35) + placements +
                "}"
        }
    }

    /**
     * Shows the placements, then the awaited count with the status limit in parentheses.
     */
    class StatusItem : SimpleBase(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 60)) {
        override suspend fun resolve(config: AppConfig, field: AdConfig): CharSequence {
            val limit = field.statusLimit
            val counter = eventCounter()
            // Decodes the counter key in place.
            val bs = byteArrayOf()
            for (i in 14 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 214).toByte()
            // If this await fails, the failure propagates out of getValue, so the entry shows no
            // text.
            val count = counter.count(String(bs, Charsets.UTF_8)).await()
            val list = field.statusPlacements
            val placements = if (list != null) joinItems(list) else null
            val sb = StringBuilder()
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.O00000O(byteArrayOf(), 254, sb, placements)
            return sb.append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 2))
                .append(count)
                .append('(')
                .append(limit)
                .append(')')
                .toString()
        }
    }

    /**
     * Shows only how many profiles there are.
     */
    class ProfileItem : ItemBase<ProfileList>(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 181)) {

        override fun select(config: AppConfig): ProfileList? {
            return config.profileList
        }

        override suspend fun resolve(config: AppConfig, field: ProfileList): CharSequence {
            // A null profiles list counts as 0, so a missing list and an empty list look the same.
            return O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 72) +
                (field.profiles?.size ?: 0)
        }

    }

    /**
     * Shows the count state and placements, then the awaited count, with no limit shown.
     */
    class CountItem : SimpleBase(oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O.o0o00o(byteArrayOf(), 60)) {
        override suspend fun resolve(config: AppConfig, field: AdConfig): CharSequence {
            val list = field.countPlacements
            val placements = if (list != null) joinItems(list) else null
            val counter = eventCounter()
            // Decodes the counter key in place.
            val bs = byteArrayOf()
            for (i in 12 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 252).toByte()
            val count = counter.count(String(bs, Charsets.UTF_8)).await()
            val sb = StringBuilder()
            sb.append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 6))
            sb.append(field.countState)
            O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.O00000O(byteArrayOf(), 139, sb, placements)
            val sb3 = sb.append(O00000O0.oOooOOO0.o0OoooOo.oOooO00O.oOooO00O.oOooO00O.oOooO00O(byteArrayOf(), 102))
                .append(count)
            // The builder goes to the helper together with the count, and the helper's result is
            // returned.
            return O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O.o0O0O0oO(byteArrayOf(), 61, sb3)
        }
    }

    companion object {
        /**
         * Joins placements with joinToString's default ", " separator; for example, two placements
         * p and q give "p, q". An empty list yields "", which is the same result joinToString
         * itself would give.
         */
        private fun joinItems(items: List<AdConfig.Placement>): String {
            return if (items.isEmpty()) "" else items.joinToString { it.toString() }
        }
    }
}
