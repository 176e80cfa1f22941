/*
 * Robolectric tests of family member management for user 1001 against a stub server. Members are
 * added from FamilyListActivity's add entry, opened for edit from a row's slide cell, and deleted
 * from the edit screen; open builds each FamilyEditActivity from the intent that was started.
 * Field values come from typed text and from the relation, region and date picker dialogs, and
 * every check reads the store's families rows or the list's texts. A second test covers the
 * disabled save button and a refused ID number.
 */
package com.org.lewenhealthy.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.google.gson.JsonObject;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.mine.family.FamilyEditActivity;
import com.org.lewenhealthy.module.mine.family.FamilyListActivity;
import com.org.lewenhealthy.module.mine.family.utils.AddressPicker;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Family members are added (region and birthday), edited and deleted. */
@RunWith(RobolectricTestRunner.class)
public class FamilyTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
    }

    private List<JsonObject> members() {
        // The store's family rows of user 1001, read fresh on each call.
        return server.store.rows("families", m -> m.get("userId").getAsLong() == 1001);
    }

    private FamilyEditActivity open(Intent intent) {
        // Settles after setup, since the edit screen fills its fields from the server.
        FamilyEditActivity edit = Robolectric.buildActivity(FamilyEditActivity.class, intent).setup().get();
        TestServer.settle();
        return edit;
    }

    @Test
    public void addEditAndDeleteAMember() {
        FamilyListActivity list = Robolectric.buildActivity(FamilyListActivity.class).setup().get();
        TestServer.settle();
        RecyclerView rows = list.findViewById(R.id.rv_family);
        assertTrue(Ui.texts(rows).contains("张建国"));

        Ui.click(list.findViewById(R.id.ll_family));
        FamilyEditActivity add = open(shadowOf(list).getNextStartedActivity());
        ((EditText) add.findViewById(R.id.et_name)).setText("张小红");
        // A valid ID number fills in sex and birthday.
        ((EditText) add.findViewById(R.id.et_id_card)).setText("330106201506010021");
        assertEquals("2015-06-01", ((TextView) add.findViewById(R.id.tv_birthday)).getText().toString());
        ((EditText) add.findViewById(R.id.et_patient_phone)).setText("13800000012");
        ((EditText) add.findViewById(R.id.allergy_text)).setText("无");
        // Picking "子女" on the relation wheel stores relation 3.
        Ui.click(add.findViewById(R.id.ll_select_relationship));
        OptionPicker relation = (OptionPicker) ShadowDialog.getLatestDialog();
        relation.getWheelView().setDefaultValue("子女");
        Ui.click(relation.getOkView());
        Ui.click(add.findViewById(R.id.ll_select_address));
        AddressPicker region = (AddressPicker) ShadowDialog.getLatestDialog();
        // The region picker loads its lists asynchronously; the county wheel is set only once it
        // has data, or the choice would be lost.
        Ui.waitUntil(() -> region.getThirdWheelView().getData().size() > 0);
        region.getThirdWheelView().setDefaultValue("西湖区");
        Ui.click(region.getOkView());
        // The chosen region is shown as province, city and county joined by spaces and stored as
        // countyId 330106 with countyName 西湖区.
        assertEquals("浙江省 杭州市 西湖区", ((TextView) add.findViewById(R.id.tv_address)).getText().toString());
        Ui.click(add.findViewById(R.id.tv_save));
        assertTrue(add.isFinishing());
        JsonObject added = members().stream().filter(m -> m.get("name").getAsString().equals("张小红")).findFirst().get();
        assertEquals(3, added.get("relation").getAsInt());
        assertEquals(2, added.get("sex").getAsInt());
        assertEquals("2015-06-01", added.get("birth").getAsString());
        assertEquals("330106", added.get("countyId").getAsString());
        assertEquals("西湖区", added.get("countyName").getAsString());
        // The list refreshes asynchronously after the edit screen closes, so the row is waited
        // for.
        Ui.waitUntil(() -> Ui.texts(rows).contains("张小红"));

        // Edit: a new birthday from the picker and a new phone.
        Ui.click(Ui.row(rows, "张小红").findViewById(R.id.ll_slide));
        FamilyEditActivity edit = open(shadowOf(list).getNextStartedActivity());
        assertEquals("张小红", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        Ui.click(edit.findViewById(R.id.ll_select_birthday));
        com.github.gzuliyujiang.wheelpicker.DatePicker birthday =
                (com.github.gzuliyujiang.wheelpicker.DatePicker) ShadowDialog.getLatestDialog();
        // Day 2 on the day wheel moves the saved birth from 2015-06-01 to 2015-06-02.
        birthday.getWheelLayout().getDayWheelView().setDefaultValue(2);
        Ui.click(birthday.getOkView());
        ((EditText) edit.findViewById(R.id.et_patient_phone)).setText("13800000013");
        // The allergy history shows what was saved, and a new one is saved with the edit.
        assertEquals("无", ((EditText) edit.findViewById(R.id.allergy_text)).getText().toString());
        ((EditText) edit.findViewById(R.id.allergy_text)).setText("青霉素过敏");
        // Saving sends the new phone, birth and allergy history, which the following checks read
        // from the member's stored row.
        Ui.click(edit.findViewById(R.id.tv_save));
        assertEquals("13800000013", added.get("phone").getAsString());
        assertEquals("2015-06-02", added.get("birth").getAsString());
        assertEquals("青霉素过敏", added.get("allergyHistory").getAsString());

        // Delete it from its edit screen.
        Ui.click(Ui.row(rows, "张小红").findViewById(R.id.ll_slide));
        FamilyEditActivity again = open(shadowOf(list).getNextStartedActivity());
        Ui.click(again.findViewById(R.id.tv_delete_patient));
        // Deleting from the edit screen removes the stored row at once; the list follows later.
        assertFalse(members().stream().anyMatch(m -> m.get("name").getAsString().equals("张小红")));
        Ui.waitUntil(() -> !Ui.texts(rows).contains("张小红"));
    }

    @Test
    public void anEmptyNameCannotBeSavedAndABadIdNumberIsRefused() {
        // An intent with "family" set to 0 opens the edit screen with empty fields.
        Intent intent = new Intent().putExtra("family", 0);
        FamilyEditActivity add = open(intent);
        TextView save = add.findViewById(R.id.tv_save);
        ((EditText) add.findViewById(R.id.et_patient_phone)).setText("13800000012");
        ((EditText) add.findViewById(R.id.allergy_text)).setText("无");
        Ui.click(add.findViewById(R.id.ll_select_relationship));
        OptionPicker relation = (OptionPicker) ShadowDialog.getLatestDialog();
        relation.getWheelView().setDefaultValue("父母");
        Ui.click(relation.getOkView());
        // Without a name the save button stays off.
        assertFalse(save.isEnabled());
        ((EditText) add.findViewById(R.id.et_name)).setText("王五");
        assertTrue(save.isEnabled());

        // A bad ID number fills in nothing, and the server refuses it with its message.
        ((EditText) add.findViewById(R.id.et_id_card)).setText("330106201506010022");
        assertEquals("请选择", ((TextView) add.findViewById(R.id.tv_birthday)).getText().toString());
        Ui.click(save);
        assertEquals("身份证号格式不正确", ShadowToast.getTextOfLatestToast());
        // A refused save leaves the screen open and stores nothing.
        assertFalse(add.isFinishing());
        assertFalse(members().stream().anyMatch(m -> m.get("name").getAsString().equals("王五")));
    }
}
