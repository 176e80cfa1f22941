/*
 * Feeds six custom messages into a chat and checks the card each one draws. The expiry card's
 * button is tapped and the applet request it starts is read back; the other cards are only found
 * by their text.
 */
package com.org.lewenhealthy.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.org.lewenhealthy.R;
import com.syvonix.lib.applet.client.AppletApiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The case manager's service cards: expiry (opens the case applet), notices, packages sent, received and viewed. */
@RunWith(RobolectricTestRunner.class)
public class ServiceCardsTest {
    @Test
    public void serviceCardsShowAndTheExpiryCardOpensTheCaseApplet() {
        // Messages are JSON with single quotes, and each businessID picks the kind of card that is
        // drawn.
        CardChat chat = new CardChat(3001)
                .send("{'businessID':'CustomMaManageExpireMessageBean','title':'服务即将到期','desc':'您的管理服务还剩3天',"
                        + "'serviceType':0,'bizId':1024,'isTeamOrder':true}")
                .send("{'businessID':'CustomMaManageRemindMessageBean','desc':'刘管理师已为您开通服务'}")
                .send("{'businessID':'SendServicePackageMessageBean','servicePackageName':'高血压管理服务包','serviceNature':1,"
                        + "'packageId':'7001','sendTo':'1001'}")
                .send("{'businessID':'ServicePackageReceiveBean','title':'您收到一个服务包','servicePkgCode':'PKG7001',"
                        + "'servicePackage':[{'serviceItem':'图文咨询','usageLimit':0},{'serviceItem':'电话随访','usageLimit':3}]}")
                .send("{'businessID':'ServicePackageViewBean','title':'您的服务包','servicePackage':[{'serviceItem':'用药指导','usageLimit':2}]}")
                .send("{'businessID':'GeneralMessageBean','appTitle':'刘管理师加入了群聊'}")
                .open("刘管理师");

        // Tapping the expiry button gives the applet start request. Its query carries type "case",
        // the bizId 1024 as param and isTeamOrder as team.
        AppletApiManager.StartRequest expiry = CardChat.tapToApplet(chat.card("您的管理服务还剩3天").findViewById(R.id.custom_message_extire_botton_tv));
        assertEquals("case", expiry.queryValue("type"));
        assertEquals("1024", expiry.queryValue("param"));
        assertEquals("true", expiry.queryValue("team"));

        assertNotNull(chat.card("刘管理师已为您开通服务"));
        assertNotNull(chat.card("团队服务"));
        // A usageLimit of 0 is drawn as unlimited, so 图文咨询 shows ×无限, while 电话随访 with limit 3
        // shows ×3.
        assertNotNull(chat.card("图文咨询×无限"));
        assertNotNull(chat.card("电话随访×3"));
        assertNotNull(chat.card("用药指导×2"));
        assertNotNull(chat.card("刘管理师加入了群聊"));
    }
}
