/*
 * Tests the profile editor and the QR code screen, reached from the mine tab as user 1001.
 * editProfile changes the picture, name, sex and district and saves. It then checks both the
 * server's users row, through me, and the tab built in setUp, so the tab has to show the new name
 * without being rebuilt. The QR test renders with native graphics so the bitmap holds real pixels,
 * decodes them with ZXing, and reads userId from the JSON the code carries.
 */
package com.org.lewenhealthy.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.org.lewenhealthy.R;
import com.org.lewenhealthy.module.mine.family.utils.AddressPicker;
import com.org.lewenhealthy.module.mine.info.InfoActivity;
import com.org.lewenhealthy.module.qrcode.QRCodeActivity;
import com.org.lewenhealthy.records.Ui;
import com.org.lewenhealthy.server.StubServer;
import com.org.lewenhealthy.testutil.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Editing the profile from the mine tab, and the user's QR code. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    private StubServer server;
    private View tab;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.logIn(1001, "13800000001");
        tab = Kit.mineTab();
    }

    /**
     * Reads user 1001's row again on every call, so each assertion sees the store as it is after
     * the save.
     */
    private JsonObject me() {
        return server.store.row("users", "id", 1001);
    }

    @Test
    public void editProfile() {
        InfoActivity info = Kit.entry(tab, R.id.rl_user_info, InfoActivity.class);
        assertEquals("13800000001", ((TextView) info.findViewById(R.id.tv_phone)).getText().toString());
        // The camera frame starts a pick, and Ui.pick supplies a picture named avatar; the saved
        // avatar path is expected to end in avatar.png.
        Ui.click(info.findViewById(R.id.fl_camera));
        Ui.pick(Ui.picture("avatar"));
        ((EditText) info.findViewById(R.id.et_name)).setText("张晓明");
        Ui.click(info.findViewById(R.id.rb_sex_women));
        Ui.click(info.findViewById(R.id.tv_select_address));
        // The district picker is the latest dialog. Its third wheel fills in later, so the test
        // waits until it has data before choosing a value.
        AddressPicker region = (AddressPicker) ShadowDialog.getLatestDialog();
        Ui.waitUntil(() -> region.getThirdWheelView().getData().size() > 0);
        region.getThirdWheelView().setDefaultValue("滨江区");
        Ui.click(region.getOkView());
        Ui.click(info.findViewById(R.id.tv_save));

        // Saving finishes the screen. The stored sex is 2 after tapping the women button.
        assertTrue(info.isFinishing());
        assertEquals("张晓明", me().get("realName").getAsString());
        assertEquals(2, me().get("sex").getAsInt());
        assertEquals("滨江区", me().get("districtName").getAsString());
        assertTrue(me().get("avatar").getAsString().endsWith("avatar.png"));
        assertEquals("张晓明", ((TextView) tab.findViewById(R.id.tv_user_name)).getText().toString());
    }

    @Test
    public void anEmptyNicknameIsNotSaved() {
        // This test enters through the avatar row rather than the user-info row; both open
        // InfoActivity.
        InfoActivity info = Kit.entry(tab, R.id.rl_avatar, InfoActivity.class);
        ((EditText) info.findViewById(R.id.et_nickname)).setText("");
        Ui.click(info.findViewById(R.id.tv_save));
        // An empty nickname only raises a toast, and the stored nickname keeps its old value.
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("张小明", me().get("nickName").getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void myQrCodeGivesMyId() throws Exception {
        QRCodeActivity code = Kit.entry(tab, R.id.iv_code, QRCodeActivity.class);
        assertEquals("张小明", ((TextView) code.findViewById(R.id.tv_name)).getText().toString());
        ImageView image = code.findViewById(R.id.iv_code);
        // The code image arrives later, so the test waits until the drawable is a BitmapDrawable
        // before reading pixels.
        Ui.waitUntil(() -> image.getDrawable() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // One ARGB int per pixel, copied row by row with a stride equal to the width: a 300 by 300
        // bitmap fills 90000 ints.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // HybridBinarizer turns luminance into black and white. QRCodeReader throws if it finds no
        // code, and the method's throws clause lets that fail the test.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
        // The decoded text is JSON. Comparing userId as a string lets either a number or a string
        // form pass.
        assertEquals("1001", JsonParser.parseString(text).getAsJsonObject().get("userId").getAsString());
    }
}
