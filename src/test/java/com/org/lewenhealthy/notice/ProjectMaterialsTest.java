/*
 * Robolectric test that uploads project materials from the care team's chat. It takes the intent
 * the chat's "项目资料" action starts, opens UploadDocumentsActivity with it, picks two pictures
 * through the grid's add cell, types a remark and submits. The stored row must carry the chat's
 * case project id and group id, both picture addresses and the remark, and the screen must close
 * after a success toast.
 */
package com.org.lewenhealthy.notice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.mine.adverse.UploadDocumentsActivity;
import com.org.lewenhealthy.records.Ui;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The care team's chat offers "project materials" when its group belongs to a case project;
 * the pictures uploaded there are stored with the project.
 */
@RunWith(RobolectricTestRunner.class)
public class ProjectMaterialsTest {

    @Test
    public void materialsAreStoredWithTheProject() {
        StubServer server = TestServer.start();
        // The intent carries the team chat's project and group, which the upload later sends with
        // the pictures.
        Intent intent = Chat.action(Chat.openTeamChat(server), "项目资料");
        UploadDocumentsActivity upload = Robolectric.buildActivity(UploadDocumentsActivity.class, intent).setup().get();
        TestServer.settle();
        // The add cell of the picture grid opens the picker, which answers with two pictures.
        Ui.click(Pictures.addCell(upload.findViewById(R.id.rv_pic)));
        Ui.pick(Ui.picture("consent"), Ui.picture("id-card"));
        ((EditText) upload.findViewById(R.id.et_detail)).setText("知情同意书和身份证");
        Ui.click(upload.findViewById(R.id.tv_submit));

        // Exactly one material row for user 1001, tying the pictures to case project 8001 and
        // group team_1001.
        List<JsonObject> materials = server.store.rows("projectMaterials", m -> m.get("userId").getAsLong() == 1001);
        assertEquals(1, materials.size());
        assertEquals("8001", materials.get(0).get("caseProjectId").getAsString());
        assertEquals("team_1001", materials.get(0).get("groupId").getAsString());
        assertEquals(2, materials.get(0).getAsJsonArray("pictureUrls").size());
        assertEquals("知情同意书和身份证", materials.get(0).get("remark").getAsString());
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast());
        // The screen finishes itself after a successful upload.
        assertTrue(upload.isFinishing());
    }
}
