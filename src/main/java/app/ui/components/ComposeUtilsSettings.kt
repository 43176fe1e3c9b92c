/*
 * Builds the settings page from cards and chips. SettingsScreen reads the current Settings from
 * the view model's state flow and lays out a fixed title row above a scrolling column of sections,
 * handing each card its controls. SettingItem, SettingOption, SegmentedSetting and SectionHeader
 * each open a restart group by hand. If the group ends with a scope, they register an object
 * holding their own arguments, so that piece can be re-run alone.
 */
@file:JvmMultifileClass
@file:JvmName("ComposeUtils")
@file:Suppress("UNCHECKED_CAST")

package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.cover.DispatchContent
import app.library.LibraryViewModel
import app.library.TrackCallbacks
import app.player.NumericInputHandler
import app.settings.Settings
import app.theme.AccentPair
import app.theme.AppColors
import app.theme.AppPalette
import app.theme.appColors
import app.theme.color
import app.ui.BooleanSetterAction
import app.ui.IntValueUpdater
import app.ui.LabeledOptionContent
import app.ui.ParamsContent
import app.ui.ReadDelayCoroutine
import app.ui.SettingsScreenContent
import app.ui.ThemeAndDelayAction
import app.ui.ToggleOptionContent
import app.ui2.ColorIndicator
import kotlinx.coroutines.CoroutineScope

// The settings page (route "settings") and the pieces it is built from. The pieces recompose alone
// through the restart classes that exist for them (LabeledOptionContent, ToggleOptionContent,
// ParamsContent, DispatchContent 1).

@Composable
fun SettingsScreen(vm: LibraryViewModel, onBack: () -> Unit) {
    val colors = appColors()
    // collectAsState subscribes to the flow, so each new value recomposes the page. The State
    // itself, not a snapshot, is what every SettingsScreenContent receives.
    val settingsState = vm.playerSettings.collectAsState()
    val settings = settingsState.value as Settings
    // The option rows of kinds 0..5 are SettingsScreenContent bodies.
    @Composable
    fun options(kind: Int) = rememberComposableLambda(0x5e7710 + kind, true, SettingsScreenContent(colors, vm, settingsState, kind)) as @Composable () -> Unit
    Column(Modifier.fillMaxSize().background(color(colors.background))) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "返回", tint = color(colors.text)) }
            Text("设置", color = color(colors.text), fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
        }
        // Padding comes after verticalScroll, so it lies inside the scrolled content; spacedBy
        // puts 10 dp between every header and card.
        Column(
            Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            SectionHeader("外观")
            // options(kind) wraps a new SettingsScreenContent in rememberComposableLambda under
            // the key base + kind, so each of kinds 0..5 keeps its own remembered lambda.
            SettingItem("主题", "明亮、夜晚，或跟随系统", options(0))
            SettingItem("书架布局", "书架以网格或列表显示", options(1))
            SettingItem("强调色", "按钮、进度条和选中项的颜色") {
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    // The list position is both what is compared with settings.accentIndex and
                    // what ThemeAndDelayAction receives, so a swatch is identified only by its
                    // index.
                    AppPalette.accentPairs.forEachIndexed { index, pair ->
                        val selected = settings.accentIndex == index
                        // A selected swatch gets a 2 dp ring in the text colour. The others get a
                        // transparent ring of the same width, which keeps every swatch the same
                        // size. Labels count from 1: index 0 is announced as 强调色1.
                        Box(
                            Modifier.border(2.dp, if (selected) color(colors.text) else Color.Transparent, CircleShape).padding(3.dp)
                                .semantics { contentDescription = "强调色${index + 1}" }
                                .selectable(selected, onClick = ThemeAndDelayAction(vm, index, 0) as () -> Unit),
                        ) {
                            // Shows the pair's dark or light colour according to colors.isDark.
                            ColorIndicator((pair as AccentPair).let { if (colors.isDark) it.dark else it.light })
                        }
                    }
                }
            }
            SectionHeader("播放")
            SettingItem("快进快退", "每次快进或快退的秒数", options(2))
            SettingItem("默认倍速", "开始播放一本书时的速度", options(3))
            SettingItem("按书记住倍速", "每本书单独记住上次的倍速", options(4))
            SettingItem("自动播放下一集", "一集播完后接着播放下一集", options(5))
            // TrackCallbacks 3 and 4 serve this head-skip card, and 5 and 6 the tail-skip card.
            // The first of each pair is cast as the on/off callback, the second as the seconds
            // callback.
            SegmentedSetting(
                "跳过片头", "每集开头跳过的秒数（0–600）", settings.headSkipEnabled, settings.headSkipSeconds,
                TrackCallbacks(vm, 3) as (Boolean) -> Unit, TrackCallbacks(vm, 4) as (Int) -> Unit,
            )
            SegmentedSetting(
                "跳过片尾", "每集结尾跳过的秒数（0–600）", settings.tailSkipEnabled, settings.tailSkipSeconds,
                TrackCallbacks(vm, 5) as (Boolean) -> Unit, TrackCallbacks(vm, 6) as (Int) -> Unit,
            )
        }
    }
}

/** A section card: title, description and the content (a row of options). */
@Composable
@NonRestartableComposable
fun SettingItem(title: String, description: String, content: @Composable () -> Unit) {
    // Opened by hand under a fixed key. The endRestartGroup at the end must always be reached, so
    // the body has no early return.
    currentComposer.startRestartGroup(0x5e7701)
    val colors = appColors()
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(color(colors.card)).padding(14.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        Text(title, color = color(colors.text), fontSize = 15.sp, fontWeight = FontWeight.Medium)
        Text(description, color = color(colors.subtext), fontSize = 12.sp)
        // With the column's spacedBy(4.dp) on both sides, this leaves 4 + 6 + 4 = 14 dp between
        // the description and the content.
        Spacer(Modifier.height(6.dp))
        content()
    }
    // endRestartGroup returns null when nothing in the group can be invalidated. Otherwise,
    // LabeledOptionContent keeps title, description and content so this card can be re-run on its
    // own.
    currentComposer.endRestartGroup()?.updateScope(LabeledOptionContent(title, description, content as Function2<*, *, *>, 0) as (Composer, Int) -> Unit)
}

/** A selectable chip, filled with the accent colour when chosen. */
@Composable
@NonRestartableComposable
fun SettingOption(label: String, selected: Boolean, colors: AppColors, onClick: () -> Unit) {
    currentComposer.startRestartGroup(0x5e7702)
    val shape = RoundedCornerShape(8.dp)
    // A chosen chip uses the accent for both fill and border, with a white label. An unchosen chip
    // uses the card fill, a line-coloured border and the text colour.
    val accent = color(colors.accent)
    // selectable is applied before padding, so taps on the padded area count too.
    Box(
        Modifier.clip(shape).background(if (selected) accent else color(colors.card))
            .border(1.dp, if (selected) accent else color(colors.line), shape)
            .selectable(selected, onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 7.dp),
    ) {
        Text(label, color = if (selected) Color.White else color(colors.text), fontSize = 13.sp)
    }
    // Restarts through ToggleOptionContent holding the same four arguments.
    currentComposer.endRestartGroup()?.updateScope(ToggleOptionContent(label, selected, colors, onClick, 0) as (Composer, Int) -> Unit)
}

/** Skip at the start or end of each track: on/off, and the seconds typed (digits, 0..600) or picked. */
@Composable
@NonRestartableComposable
fun SegmentedSetting(
    title: String, subtitle: String, enabled: Boolean, seconds: Int,
    onEnabled: (Boolean) -> Unit, onSeconds: (Int) -> Unit,
) {
    currentComposer.startRestartGroup(0x5e7703)
    val colors = appColors()
    // Remembered once from the first seconds value; remember alone would keep the old text when
    // seconds later changes.
    val text = remember { mutableStateOf(seconds.toString()) }
    // The field follows the stored value (ReadDelayCoroutine rewrites it when it reads otherwise).
    LaunchedEffect(seconds, ReadDelayCoroutine(seconds, text, null) as suspend CoroutineScope.() -> Unit)
    SettingItem(title, subtitle) {
        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
                // 开 shows as selected when enabled is true and 关 when it is false, so exactly one
                // of the two is selected. Each click goes through BooleanSetterAction with
                // onEnabled, using 0 for 开 and 1 for 关.
                SettingOption("开", enabled, colors, BooleanSetterAction(0, onEnabled) as () -> Unit)
                SettingOption("关", !enabled, colors, BooleanSetterAction(1, onEnabled) as () -> Unit)
                Spacer(Modifier.width(10.dp))
                // The field shows and edits text, not seconds: each keystroke goes to
                // NumericInputHandler together with the text state and onSeconds.
                // KeyboardType.Number only picks the keyboard; it does not filter what is typed.
                OutlinedTextField(
                    text.value, NumericInputHandler(text, onSeconds) as (String) -> Unit,
                    Modifier.width(104.dp).semantics { contentDescription = title + "秒数" },
                    singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    suffix = { Text("秒") },
                )
            }
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // A preset lights up only when seconds equals it exactly, so a stored 45 selects
                // none of the four. A click goes through IntValueUpdater with the preset, the text
                // state and onSeconds.
                for (preset in listOf(15, 30, 60, 90)) {
                    SettingOption("${preset}秒", seconds == preset, colors, IntValueUpdater(preset, text, onSeconds) as () -> Unit)
                }
            }
        }
    }
    // ParamsContent keeps all six arguments, so a restart re-runs this card with the values and
    // callbacks of its last composition.
    currentComposer.endRestartGroup()?.updateScope(
        ParamsContent(title, subtitle, enabled, seconds, onEnabled, onSeconds, 0) as (Composer, Int) -> Unit,
    )
}

/**
 * A section title in the accent colour, with 4 dp start padding and 8 dp top padding. It restarts
 * through DispatchContent holding the text.
 */
@Composable
@NonRestartableComposable
fun SectionHeader(text: String) {
    currentComposer.startRestartGroup(0x5e7704)
    Text(
        text, Modifier.padding(start = 4.dp, top = 8.dp), color = color(appColors().accent),
        fontSize = 13.sp, fontWeight = FontWeight.SemiBold,
    )
    currentComposer.endRestartGroup()?.updateScope(DispatchContent(text, 0, 1) as (Composer, Int) -> Unit)
}
