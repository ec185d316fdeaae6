/*
 * Shows a set of cleanup items as RecyclerView rows, each with an icon, a description, a date or
 * last-used text, a file size and a checkbox. Check state is not kept in the rows but in a map in
 * an activity-scoped SettingsViewModel, keyed by item name, so it survives view recycling and is
 * read by updateSelectedSize and openSelectedApps. Construction marks every item unchecked and
 * sums all sizes, and updateApps drops zero-size items, re-sums and rebinds. updateSelectedSize
 * pushes the checked total and a title into view model observables, while openSelectedApps starts
 * one intent per checked item built from its name.
 */
package app.cleanup.appmanager

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import app.context.appContext
import app.cleaner.feature.cleanup.R
import app.cleanup.item.CleanupItem
import app.cleanup.item.AppNotifyAdapter as UsageStatsHelper
import app.util.log.PairLogger
import app.state.SettingsViewModel
import O00000O0.oOooOOO0.oOO0o0OO.oOooO00O.oOooO00O as StringAppender
import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O as StringCipher

import java.io.File
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import androidx.fragment.app.FragmentActivity as jFfau

import oOooOoO.o0OoO00O.oOO0O0O.o0o0000o.oOooO00O

// 定义 RecyclerView 适配器接收的参数，apps: Set<CleanupItem>，代表要展示的应用列表。activity: 上下文环境
class AppCleanAdapter(var apps: Set<CleanupItem>, val activity: Activity, var showDate: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The cast requires the hosting activity to be a FragmentActivity, otherwise construction
     * throws ClassCastException; the view model is shared with anything else scoped to that
     * activity.
     */
    val state: SettingsViewModel = ViewModelProvider(activity as jFfau).get(SettingsViewModel::class.java)
    /**
     * Sum of every item's size, checked or not, kept as BigDecimal so adding many Long sizes
     * cannot overflow.
     */
    var totalSize = BigDecimal(0L)
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit  var listener : OnItemCheckListener
    init {
        for (a in apps) {
            // Resets any earlier check for this name; items sharing a name share one map entry.
            state.checkedByName[a.name] = false
            totalSize += BigDecimal(a.size)
        }
        val mPackageManager = activity.packageManager
    }

    interface OnItemCheckListener {
        fun onItemChecked(checked: Int)
    }
    // 移除大小为 0 的应用后替换列表并重新计算总大小
    fun updateApps(apps: MutableSet<CleanupItem>) {
        // Removes from the caller's set in place, then adopts that same set as apps; for sizes {0,
        // 10, 20} the set keeps two items and totalSize becomes 30.
        val iterator = apps.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.size == 0L) {
                iterator.remove()
            }
        }
        // Check entries are not reset here, so names that stay in the list keep their checked
        // state.
        this.totalSize = BigDecimal(0L)
        for (item in apps) {
            this.totalSize = this.totalSize.add(BigDecimal(item.size))
        }
        this.apps = apps
        notifyDataSetChanged()
    }

    // 汇总已勾选应用的大小并更新显示文本
    fun updateSelectedSize() {
        // Starts from zero before accumulating, so the null-safe add below always has a value;
        // checked sizes 100 and 250 give 350.
        state.totalSizeObservable.value = BigDecimal(0L)
        for (app in apps) {
            if (state.checkedByName[app.name] == true) {
                val selectedSize = state.totalSizeObservable
                selectedSize.value = selectedSize.value?.add(BigDecimal(app.size))
            }
        }
        // The title is only rebuilt when the total is non-null, and it formats the size as a short
        // human-readable string.
        state.titleObservable.value = state.totalSizeObservable.value?.let { size ->
            StringAppender.appendDecoded(
                byteArrayOf(), 177,
                StringBuilder()
                    .append(oOooO00O.o0o00o(byteArrayOf(), 198))
                    .append(Formatter.formatShortFileSize(appContext, size.toLong()))
            )
        }
    }

    /**
     * Each checked item launches its own activity whose data URI is a fixed decoded prefix
     * followed by the item name; unchecked or unknown names are skipped.
     */
    fun openSelectedApps() {
        var selectedCount = 0
        for (app in apps) {
            val checked = state.checkedByName[app.name] ?: false
            if (!checked) {
                continue
            }
            val packageName = app.name
            val intent = Intent()
            intent.action = StringCipher.decode(byteArrayOf(), 33)
            intent.data = Uri.parse(oOooO00O.o0o00o(byteArrayOf(), 5) + packageName)
            ContextCompat.startActivity(activity, intent, null)
            selectedCount++
        }
        // Rows are rebound after launching, and the loading flag is raised only when at least one
        // intent was started; with none, a toast is shown instead.
        notifyDataSetChanged()
        if (selectedCount > 0) {
            state.loadingObservable.value = true
        }
        if (selectedCount == 0) {
            Toast.makeText(activity, oOooO00O.o0o00o(byteArrayOf(), 103), Toast.LENGTH_SHORT).show()
        }
    }

    override fun getItemCount(): Int {
        return apps.size
    }

    /**
     * Each elementAt call on a Set walks its iteration order up to position, so row order follows
     * the set's order.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val appViewHolder = holder as AppViewHolder
        appViewHolder.icon.setImageDrawable(apps.elementAt(position).icon)
        appViewHolder.name.text = apps.elementAt(position).description
        // May be null; the result feeds both the relative text and the log line below.
        val machineHourTime: Long? = UsageStatsHelper.queryLastUsed(activity, apps.elementAt(position).name)
        // With showDate, count is treated as epoch milliseconds and shown as a formatted date,
        // blank when zero, or replaced by fixed text when the formatted string contains a certain
        // substring.
        if (showDate) {
            appViewHolder.lastUsed.text = if (apps.elementAt(position).count == 0L) {
                ""
            } else {
                SimpleDateFormat(oOooO00O.o0o00o(byteArrayOf(), 69), Locale.CHINA).let{  sdf->
                    sdf.format(Date(apps.elementAt(position).count)).let { s ->
                        if ( s.contains(oOooO00O.o0o00o(byteArrayOf(), 76))){
                            oOooO00O.o0o00o(byteArrayOf(), 88)
                        } else{
                            sdf.format(Date(apps.elementAt(position).count))
                        }
                    }
                }
            }
        } else {
            // Null, zero and future timestamps each get their own fixed text before any duration
            // is computed.
            appViewHolder.lastUsed.text = when (machineHourTime) {
                null -> oOooO00O.o0o00o(byteArrayOf(), 44)
                else -> {
                    val diff = System.currentTimeMillis() - machineHourTime
                    if (machineHourTime == 0L) {
                        oOooO00O.o0o00o(byteArrayOf(), 91)
                    } else if (diff < 0) {
                        StringCipher.decode(byteArrayOf(), 35)
                    }
                    else {
                        // The Int products fit (604,800,000 for a week) and are widened when
                        // dividing the Long diff; months are approximated as days / 30.
                        val weeks = diff / (1000 * 60 * 60 * 24 * 7)
                        val days = diff / (1000 * 60 * 60 * 24)
                        val months = days / 30
                        val hours = diff / (1000 * 60 * 60)
                        val minutes = diff / (1000 * 60)

                        // Traces: 10 hours gives months 0 and the first text; 5 days gives months
                        // 0, hours 120 and the days text with 5; 45 days gives months 1.
                        when (months.toInt()) {
                            0 -> if (hours.toInt() < 24) {
                                oOooO00O.o0o00o(byteArrayOf(), 130)
                            } else {
                                StringAppender.appendDecoded(byteArrayOf(), 3, StringBuilder().append(days.toInt()))
                            }

                            in 1..11 -> {
                                StringAppender.appendDecodedPart(byteArrayOf(), 85, StringBuilder().append("").append(months.toInt()))
                            }

                            // Months 12 covers days 360 to 389: below 365 shows the month count,
                            // exactly 365 one text, 366 to 389 another; 390 days and more fall to
                            // the default branch.
                            12 -> {
                                if (days.toInt() < 365) {
                                    StringAppender.appendDecoded(byteArrayOf(), 64, StringBuilder().append("").append(months.toInt()))
                                } else if (days.toInt() == 365) {
                                    oOooO00O.o0o00o(byteArrayOf(), 28)
                                } else {
                                    oOooO00O.o0o00o(byteArrayOf(), 231)
                                }
                            }

                            else -> StringCipher.decode(byteArrayOf(), 139) // Default case when not in range
                        }
                    }
                }
            }
        }
        // Shows the length of the file at path rather than the item's size field; an empty path
        // leaves it blank, and File.length returns 0 for a missing file.
        appViewHolder.size.text = if (TextUtils.isEmpty(apps.elementAt(position).path)) {
            ""
        } else {
            Formatter.formatShortFileSize(appContext, File(apps.elementAt(position).path).length())
        }
        // Gated on API 24 because android.icu.text.SimpleDateFormat requires it; a null timestamp
        // is appended as the text "null".
        if (Build.VERSION.SDK_INT >= 24) {
            PairLogger.logPair(
                StringCipher.decode(byteArrayOf(), 76),
                StringBuilder()
                    .append(StringCipher.decode(byteArrayOf(), 199)).append(apps.elementAt(position).description)
                    .append(oOooO00O.o0o00o(byteArrayOf(), 194))
                    .append(oOooO00O.o0o00o(byteArrayOf(), 236)).append(apps.elementAt(position).name)
                    .append(StringCipher.decode(byteArrayOf(), 63))
                    .append(StringCipher.decode(byteArrayOf(), 238)).append(machineHourTime)
                    .append(StringCipher.decode(byteArrayOf(), 144))
                    .append(StringCipher.decode(byteArrayOf(), 179))
                    .append(machineHourTime?.let {
                        android.icu.text.SimpleDateFormat(StringCipher.decode(byteArrayOf(), 118)).format(it)
                    })
                    .toString()
            )
        }
        // Detaching first stops setting isChecked on a recycled view from firing the previous
        // row's listener and overwriting that row's state.
        appViewHolder.checkBox.setOnCheckedChangeListener(null)
        appViewHolder.checkBox.isChecked = state.checkedByName[apps.elementAt(position).name] ?: false
        // Both listeners capture the position at bind time.
        appViewHolder.checkBox.setOnCheckedChangeListener(CheckedChangeListener(this, position))
        appViewHolder.itemView.setOnClickListener(ItemClickListener(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AppViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.cleanup_item_app_manager, parent, false))
    }

    /**
     * Ids equal positions, so an item's id changes when items before it are removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Looks up the row's child views once per inflated layout so binding does not repeat
     * findViewById.
     */
    class AppViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv_appIcon)
        val name: TextView = view.findViewById(R.id.tv_appName)
        val lastUsed: TextView = view.findViewById(R.id.tv_appNoUseTime)
        val size: TextView = view.findViewById(R.id.tv_appSize)
        val checkBox: CheckBox = view.findViewById(R.id.app_select)

    }
}
