/*
 * Adds a case for the patient's own member, shows it, then edits it, checking both the screens and
 * the StubServer store. The flow goes book list to member records to the add form, which saves a
 * row into patientCases. It then returns to the records timeline to open the show screen, and
 * reaches the edit form from there. The open helper checks each queued intent's target before
 * building it and settles pending requests afterwards, so the next screen's data is present before
 * it is read.
 */
package com.org.lewenhealthy.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.google.gson.JsonObject;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.mine.caserecord.CaseDetailEditActivity;
import com.org.lewenhealthy.module.mine.caserecord.CaseDetailShowActivity;
import com.org.lewenhealthy.module.mine.caserecord.CaseRecordActivity;
import com.org.lewenhealthy.module.mine.caserecord.CaseRecordListActivity;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A case added from the own record book, its diagnosis read off a photo, with a picture; shown, then edited. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaseEditTest {

    /**
     * A wrong navigation fails at this assert with a clear class-name mismatch, not later inside
     * buildActivity.
     */
    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Lets the new screen's load requests finish before the caller reads its views.
        TestServer.settle();
        return activity;
    }

    @Test
    public void addACaseWithAPictureShowAndEditIt() throws ReflectiveOperationException {
        // Kept local because only this test reads the store.
        StubServer server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
        // CaseRecordTest shows that without this flag the upload button refuses with a toast and
        // starts nothing.
        SPUtils.getInstance().put("isShow", true); // a consultation is open
        CaseRecordListActivity book = Robolectric.buildActivity(CaseRecordListActivity.class).setup().get();
        TestServer.settle();
        Ui.click(Ui.row(book.findViewById(R.id.rl), "张小明"));
        CaseRecordActivity records = open(CaseRecordActivity.class, shadowOf(book).getNextStartedActivity());

        Ui.click(records.findViewById(R.id.cl_upload));
        CaseDetailEditActivity add = open(CaseDetailEditActivity.class, shadowOf(records).getNextStartedActivity());
        Ui.click(add.findViewById(R.id.tv_visit_time));
        // The latest dialog is the date picker the click opened; confirming it unchanged keeps its
        // default date.
        Ui.click(((DatePicker) ShadowDialog.getLatestDialog()).getOkView());
        // The diagnosis is read off a photo of the report.
        Ui.click(add.findViewById(R.id.iv_scan_name));
        // Ui.pick answers the pending image pick with a picture containing the diagnosis text.
        Ui.pick(Ui.textPicture("report", "高脂血症"));
        assertEquals("高脂血症", ((EditText) add.findViewById(R.id.et_illness_name)).getText().toString());
        ((EditText) add.findViewById(R.id.et_medication_name)).setText("阿托伐他汀");
        RecyclerView pictures = add.findViewById(R.id.rl_imgs);
        // The first child of the picture list is tapped to start picking the case picture.
        Ui.click(pictures.getChildAt(0));
        Ui.pick(Ui.picture("case"));
        Ui.click(add.findViewById(R.id.tv_save_case));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The row is found by its diagnosis; its visitorId must match the selected member and its
        // files value must hold an uploaded path.
        JsonObject saved = server.store.row("patientCases", "diagName", "高脂血症");
        assertEquals("5001", saved.get("visitorId").getAsString());
        assertEquals("阿托伐他汀", saved.get("medication").getAsString());
        assertTrue(saved.get("files").getAsString().contains("/files/"));

        // The book shows it at once; a tap shows it, and its edit button edits it.
        Ui.click(Ui.row(records.findViewById(R.id.rv_doctor), "高脂血症").findViewById(R.id.cl_item));
        CaseDetailShowActivity show = open(CaseDetailShowActivity.class, shadowOf(records).getNextStartedActivity());
        assertEquals("阿托伐他汀", ((TextView) show.findViewById(R.id.tv_medication_name)).getText().toString());
        assertEquals(1, ((RecyclerView) show.findViewById(R.id.rl_imgs)).getAdapter().getItemCount());
        Ui.click(show.findViewById(R.id.tv_right));
        // The show screen's right-hand title button opens the same edit form, prefilled with the
        // saved values.
        CaseDetailEditActivity edit = open(CaseDetailEditActivity.class, shadowOf(show).getNextStartedActivity());
        EditText medication = edit.findViewById(R.id.et_medication_name);
        assertEquals("阿托伐他汀", medication.getText().toString());
        medication.setText("瑞舒伐他汀");
        // The form drops a save within two seconds (real time) of the last one.
        TestServer.forgetTaps();
        Ui.click(edit.findViewById(R.id.tv_save_case));
        // Looked up by the same diagnosis, so the edit changed the existing row instead of adding
        // another.
        assertEquals("瑞舒伐他汀", server.store.row("patientCases", "diagName", "高脂血症").get("medication").getAsString());
        assertTrue(edit.isFinishing());
    }
}
