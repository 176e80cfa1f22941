/*
 * Covers today's medicine reminders: marking a dose taken, and creating, editing and deleting a
 * reminder. The reminder screen is opened by name through TUICore, as the chat card does, and its
 * ActivityController is kept so the screen can be restarted. Adding a reminder goes through the
 * screen's drug popup, then RemindSettingActivity, and for the edit also SelectCycleActivity,
 * whose result is handed back by hand. The results are checked in the StubServer's
 * medicineReminders and medicineTaken rows and in the on-device Room database.
 */
package com.org.lewenhealthy.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.google.gson.JsonObject;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.app.App;
import com.org.lewenhealthy.entity.Medicine;
import com.org.lewenhealthy.entity.MedicineDatabase;
import com.org.lewenhealthy.module.mine.cycle.SelectCycleActivity;
import com.org.lewenhealthy.module.mine.medicine.MedicineRemindActivity;
import com.org.lewenhealthy.module.mine.remind.RemindSettingActivity;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;
import com.tencent.qcloud.tuicore.TUICore;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

/** Today's medicine reminders, a dose marked taken, reminders set, edited, deleted. */
@RunWith(RobolectricTestRunner.class)
public class MedicineRemindTest {
    /**
     * Set in setUp; read through reminders and direct store lookups.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
    }

    /** The reminder screen as the chat's medicine card opens it, by name. */
    private ActivityController<MedicineRemindActivity> openFromChat() {
        // Started by name with an empty Bundle, so the intent is queued on the application, not on
        // an activity, and is read from there.
        TUICore.startActivity("MedicineRemindActivity", new Bundle());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The controller is returned so a test can drive the screen's lifecycle later.
        ActivityController<MedicineRemindActivity> c = Robolectric.buildActivity(MedicineRemindActivity.class, started).setup();
        TestServer.settle();
        return c;
    }

    private List<JsonObject> reminders() {
        // Reads the live store for user 1001, the account logged in by setUp.
        return server.store.rows("medicineReminders", r -> r.get("userId").getAsLong() == 1001);
    }

    @Test
    public void todaysRemindersAndADoseTaken() {
        MedicineRemindActivity screen = openFromChat().get();
        RecyclerView list = screen.findViewById(R.id.rv_medicine);
        View row = Ui.row(list, "氨氯地平片");
        // The row shows the cycle and the drug name joined by a semicolon.
        assertTrue(Ui.texts(row).contains("每天;氨氯地平片"));
        SwitchCompat taken = row.findViewById(R.id.sw_status);
        Ui.click(taken);
        assertEquals("状态修改成功", ShadowToast.getTextOfLatestToast());
        // Marking taken stores one medicineTaken row for the reminder, dated today by the device
        // clock as compared below.
        List<JsonObject> doses = server.store.rows("medicineTaken", t -> t.get("recordId").getAsString().equals("8401"));
        assertEquals(1, doses.size());
        assertEquals(LocalDate.now().toString(), doses.get(0).get("date").getAsString());
        // The row is looked up again because the list rebinds after the status change.
        assertTrue(((SwitchCompat) Ui.row(list, "氨氯地平片").findViewById(R.id.sw_status)).isChecked());
    }

    @Test
    public void aReminderIsSetEditedAndDeleted() {
        ActivityController<MedicineRemindActivity> controller = openFromChat();
        MedicineRemindActivity screen = controller.get();
        RecyclerView list = screen.findViewById(R.id.rv_medicine);
        // The list's footer opens the recently-taken drugs; a new drug is typed in and picked.
        Ui.click(Ui.withText(list, "+ 添加用药提醒"));
        // The recently-taken drug list lives in the screen's popup, not in the activity layout.
        RecyclerView drugs = screen.getPop().getContentView().findViewById(R.id.rv_recently);
        // The popup's list loads asynchronously, so the add entry may not exist yet.
        Ui.waitUntil(() -> Ui.withText(drugs, "+ 添加药品") != null);
        Ui.click(Ui.withText(drugs, "+ 添加药品"));
        // Adding inserts an editable row, so more than one child means the input row at index 0 is
        // ready.
        Ui.waitUntil(() -> drugs.getChildCount() > 1);
        EditText name = drugs.getChildAt(0).findViewById(R.id.et_name);
        name.setText("阿司匹林");
        // The done action commits the typed name; the settle lets the save request finish before
        // the name is looked up.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TestServer.settle();
        Ui.click(Ui.row(drugs, "阿司匹林"));
        Ui.click(screen.getPop().getContentView().findViewById(R.id.tv_submit));
        Intent add = shadowOf(screen).getNextStartedActivity();
        RemindSettingActivity setting = Robolectric.buildActivity(RemindSettingActivity.class, add).setup().get();
        assertEquals("阿司匹林", ((TextView) setting.findViewById(R.id.tv_medicine)).getText().toString());
        // A new reminder defaults to every day, stored as all seven weekdays.
        assertEquals("每天", ((TextView) setting.findViewById(R.id.tv_day)).getText().toString());
        Ui.click(setting.findViewById(R.id.tv_submit));
        assertTrue(setting.isFinishing());
        JsonObject added = reminders().stream().filter(r -> r.get("medicineName").toString().contains("阿司匹林")).findFirst().get();
        assertEquals(7, added.getAsJsonArray("medicineWeekdayArray").size());

        // The drug name is kept on the device: it is offered next time.
        MedicineDatabase db = Room.databaseBuilder(App.mContext, MedicineDatabase.class, "app_database").allowMainThreadQueries().build();
        assertEquals(List.of("阿司匹林"), db.medicineDao().getMedicines().stream().map(m -> m.medicine_name).collect(Collectors.toList()));
        // The restart makes the screen reload its list so the new reminder appears before it is
        // tapped.
        controller.pause().stop().restart().start().resume();
        TestServer.settle();

        // Edit: the new reminder now repeats on Monday and Wednesday only.
        Ui.click(Ui.row(list, "阿司匹林"));
        RemindSettingActivity edit = Robolectric.buildActivity(RemindSettingActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        Ui.click(edit.findViewById(R.id.cl_day));
        Intent pickDays = shadowOf(edit).getNextStartedActivity();
        SelectCycleActivity cycle = Robolectric.buildActivity(SelectCycleActivity.class, pickDays).setup().get();
        RecyclerView days = cycle.findViewById(R.id.rv_cycle);
        TestServer.settle();
        // Each tap toggles a day, so deselecting these five from the full week leaves Monday and
        // Wednesday.
        for (String day : new String[]{"周二", "周四", "周五", "周六", "周日"}) {
            Ui.click(Ui.row(days, day));
        }
        Ui.click(cycle.findViewById(R.id.tv_submit));
        // Robolectric does not return the picker's result itself, so its result intent is passed
        // to the settings screen as RESULT_OK.
        shadowOf(edit).receiveResult(pickDays, Activity.RESULT_OK, shadowOf(cycle).getResultIntent());
        assertEquals("周一,周三", ((TextView) edit.findViewById(R.id.tv_day)).getText().toString());
        Ui.click(edit.findViewById(R.id.tv_submit));
        // The edit rewrote the weekday array of the same stored reminder, checked on the object
        // fetched earlier.
        assertEquals("[\"周一\",\"周三\"]", added.get("medicineWeekdayArray").toString());

        // Delete the older reminder from its settings.
        Ui.click(Ui.row(list, "氨氯地平片"));
        RemindSettingActivity old = Robolectric.buildActivity(RemindSettingActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // Deleting from the settings screen shows a toast and removes the reminder's row, so the
        // lookup returns null.
        Ui.click(old.findViewById(R.id.tv_delete));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertNull(server.store.row("medicineReminders", "id", 8401));
    }
}
