/*
 * Launches every activity under ui/home/activity once through Screens.open, each with a Bundle
 * built from a table row of key/value pairs that mirror what one of its callers puts. It first
 * stores a user id, name and mobile in the preference provider. It also parses, from JSON, the
 * beans that some screens take as Serializable extras. Each failure is recorded, not thrown at
 * once, so one run reports every screen that threw, one line per screen with its simple name and
 * the throwable. The collected text is thrown as a single AssertionError after the last row.
 */
package com.ixvera.anyoneuser.ui.home;

import android.app.Activity;
import android.os.Bundle;

import com.ixvera.anyoneuser.App;
import com.ixvera.anyoneuser.Screens;
import com.ixvera.anyoneuser.ui.home.activity.*;
import com.ixvera.anyoneuser.ui.home.bean.EvaluationOfImageBean01;
import com.ixvera.anyoneuser.ui.home.bean.ServiceIntroductionBean;
import com.ixvera.anyoneuser.ui.home.bean.ServicePackageIicketPackageBean;
import com.ixvera.anyoneuser.ui.home.bean.ServicePackageInterfaceBean;
import com.ixvera.commoncore.utils.JSONUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;
import java.util.ArrayList;

/** Opens every screen of ui/home/activity with the extras one of its callers puts. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {

    /** A GETQUESTIONLIST answer as QuestionnaireActivity hands it on, progress added. */
    private static final String QUESTIONS = "["
            + "{\"type\":\"radio\",\"question_name\":\"房屋類型\",\"question_body\":[\"住宅\",\"other\"],\"need\":1,\"progress\":12},"
            + "{\"type\":\"radioimg\",\"question_name\":\"風格\",\"question_body\":[{\"name\":\"簡約\",\"image\":\"/p/1.png\"}],\"need\":1,\"progress\":24},"
            + "{\"type\":\"select\",\"question_name\":\"範圍\",\"question_body\":[\"廚房\",\"浴室\"],\"need\":0,\"progress\":36},"
            + "{\"type\":\"checkradio\",\"question_name\":\"時間\",\"question_body\":[],\"need\":1,\"progress\":48},"
            + "{\"type\":\"selects\",\"question_name\":\"地區\",\"question_body\":[[\"香港島\",\"中西區\"]],\"need\":1,\"progress\":60},"
            + "{\"type\":\"input\",\"question_name\":\"面積\",\"need\":0,\"progress\":72},"
            + "{\"type\":\"textarea\",\"question_name\":\"備註\",\"need\":0,\"progress\":84},"
            + "{\"type\":\"images\",\"question_name\":\"相片\",\"need\":0,\"progress\":96}]";

    @Test
    public void everyScreenOpensWithItsCallersExtras() {
        // The user fields are set before any screen opens, so a screen that reads the preference
        // provider while it starts already finds them.
        App.mPreferenceProvider.setUId("7");
        App.mPreferenceProvider.setUserName("陳大文");
        App.mPreferenceProvider.setMobile("852-91234567");

        // Bean for SetTheOrderActivity's serviceBean extra. It is parsed through JSONUtils so its
        // nested address list and image descriptions are filled. It goes into the Bundle through
        // putSerializable, so its class has to implement Serializable.
        ServicePackageInterfaceBean once = JSONUtils.jsonString2Bean("{\"id\":3,\"service_id\":1,"
                + "\"package_name\":\"冷氣清洗\",\"introduce\":\"一部\",\"discount_price\":\"300\","
                + "\"service_addr\":[\"1\",\"2\"],\"service_images_desc\":[{\"image\":\"/p/1.png\"}]}",
                ServicePackageInterfaceBean.class);
        // Ticket bean for ThepackageOrdersActivity's serviceBean extra, built the same way from a
        // small JSON object.
        ServicePackageIicketPackageBean.TicketBean ticket = JSONUtils.jsonString2Bean(
                "{\"ticket_name\":\"五次套票\",\"service_num\":\"5\",\"period_time\":\"30天\",\"price_total\":\"1000\"}",
                ServicePackageIicketPackageBean.TicketBean.class);
        // Bean for WritingEvaluationActivity's data extra, with a nested service holding its own
        // expert_info object.
        ServiceIntroductionBean service = JSONUtils.jsonString2Bean("{\"service\":{\"id\":\"1\","
                + "\"service_name\":\"冷氣清洗\",\"expert_info\":{\"name\":\"陳師傅\",\"major\":\"冷氣\"}}}",
                ServiceIntroductionBean.class);
        // One-entry list for PictureViewingAmplifierActivity's images extra. Its position extra of
        // 0 points at this single entry. An ArrayList takes the Serializable branch of the put
        // loop below.
        ArrayList<EvaluationOfImageBean01> images = new ArrayList<>();
        EvaluationOfImageBean01 image = new EvaluationOfImageBean01();
        image.setImagesurl("/p/1.png");
        image.setContent("乾淨");
        // Nickname and create time are set to empty strings rather than left unset.
        image.setNickname("");
        image.setCreatetime("");
        images.add(image);
        // Kept as a raw String, not parsed, because QuestionnaireActivity receives it under
        // JsonQuetion as text.
        String question = "{\"service\":{\"status\":\"1\",\"image\":\"/p/1.png\",\"service_name\":\"全屋裝修\","
                + "\"category_id\":5},\"user\":{\"avatar\":\"/p/2.png\",\"name\":\"陳師傅\",\"email\":\"chan@example.com\"}}";

        // Each row is the activity class followed by alternating key and value, so every row has
        // an odd length. For example, the DiscountCouponActivity row has 5 elements, read as keys
        // at indexes 1 and 3. A row holding only the class opens its screen with an empty Bundle.
        Object[][] screens = {
                {AllClassificationsActivity.class, "return_hot", "1"},
                {CustomServiceActivity.class, "service_id", "1", "addressstr", "1,2,3", "tochat_id", "9",
                        "service_name", "冷氣清洗", "to_username", "陳師傅"},
                {DiscountCouponActivity.class, "service_money", "300", "service_id", "1"},
                {EmergencyServicTrailerMapActivity.class},
                {EmergencyServiceDrivingMapActivity.class},
                {EmergencyServicesUnlockActivity.class},
                {EmergencyServiceWaitingActivity.class, "service_id", "4", "mLat", "22.28", "mlng", "114.15", "type", "1"},
                {EmergencyTheOrderReceiptActivity.class, "order_id", "4", "type", "1"},
                {EvaluationOfImageActivity.class, "service_id", "1", "service_type", "1"},
                {ExpertIntroductionPageDetailsPageActivity.class, "user_id", "9", "user_name", "陳師傅"},
                {FavoritesActivity.class},
                {HomeSearchActivity.class},
                {IntegralIsIntroducedActivity.class},
                {NotificationActivity.class},
                {PictureViewingAmplifierActivity.class, "images", images, "position", 0, "type", "1"},
                {PromotionCodeActivity.class},
                {PushTransActivity.class, PushTransActivity.PUSH_TO_WHERE, NotificationActivity.class.getName()},
                {QuestionnaireActivity.class, "JsonQuetion", question, "service_id", "1"},
                {QuotationDetailsServiceConfirmationActivity.class, "order_id", "4", "service_id", "1"},
                {QuotationHasBeenCompletedOrderDetailsActivity.class, "order_id", "4"},
                {QuotationServiceDetailsPageActivity.class, "service_id", "2"},
                {ReceiveCouponListActivity.class, "service_id", "1"},
                {ReceiveDiscountCouponActivity.class},
                {ServicEvaluationActivity.class, "service_id", "1", "service_type", "1", "type", "5"},
                {ServiceIntroductionPageActivity.class, "service_id", "1", "isHomePage", "isHomePage"},
                {ServiceLiistActivity.class, "category_id", "5", "titlename", "清潔"},
                {ServicePackageIicketPackageActivity.class, "set_meal_id", "4", "to_username", "陳師傅",
                        "service_name", "冷氣清洗", "moneyScore", 10},
                {ServicePackageInterfaceActivity.class, "set_meal_id", "3", "to_username", "陳師傅",
                        "service_name", "冷氣清洗", "moneyScore", 10},
                {ServiceTheAreaActivity.class, "category_id", "5"},
                {SetTheOrderActivity.class, "money", "300", "integral", "30", "serviceBean", once, "number", "1",
                        "set_meal_id", "3", "begin_date", "2024-05-07", "begin_time", "14:30", "service_id", "1",
                        "addressstr", "1,2"},
                {TheOrderReceiptActivity.class, "order_id", "4"},
                {ThepackageOrdersActivity.class, "serviceBean", ticket, "money", "1000", "integral", "100",
                        "set_meal_id", "4", "service_id", "1", "number", "1", "times", "5", "period_time", "30天",
                        "package_number", "0", "service_introduce", "五次", "addressstr", "1,2", "service_img", "/p/1.png"},
                {ToTheArrivalOfThePreferentialActivity.class},
                {UsingCredentialsListActivity.class},
                {ViewTheImageActivity.class, "service_id", "1", "service_type", "1"},
                {WholeHousIsDecoratedActivity.class, "category_id", "5", "service_id", "2", "progress", 12,
                        "jsonArray", QUESTIONS, "nickname", "全屋裝修"},
                {WholeHousIsDecoratedTwoActivity.class, "category_id", "5", "service_id", "2", "progress", 24,
                        "jsonArray", QUESTIONS, "nickname", "全屋裝修"},
                {WholeHousIsDecoratedThreeActivity.class, "category_id", "5", "service_id", "2", "progress", 36,
                        "jsonArray", QUESTIONS, "nickname", "全屋裝修"},
                {WholeHousIsDecoratedFoureActivity.class, "category_id", "5", "service_id", "2", "progress", 48,
                        "jsonArray", QUESTIONS, "nickname", "全屋裝修"},
                {WholeHousIsDecoratedFiveActivity.class, "category_id", "5", "service_id", "2", "progress", 60,
                        "jsonArray", QUESTIONS, "nickname", "全屋裝修"},
                {WholeHousIsDecoratedSexActivity.class, "category_id", "5", "service_id", "2", "progress", 72,
                        "jsonArray", QUESTIONS, "nickname", "全屋裝修"},
                {WholeHousIsDecoratedSevenActivity.class, "category_id", "5", "service_id", "2", "progress", 84,
                        "jsonArray", QUESTIONS, "nickname", "全屋裝修"},
                {WholeHousIsDecoratedEightActivity.class, "category_id", "5", "service_id", "2", "progress", 96,
                        "jsonArray", QUESTIONS, "nickname", "全屋裝修"},
                {WholeHousIsDecoratedNightActivity.class},
                {WholeHousIsDecoratedTenActivity.class, "service_id", "2", "category_id", "5", "nickname", "全屋裝修"},
                {WritingEvaluationActivity.class, "service_id", "1", "type", "0", "data", service},
                {YouTubeAndroidPlayerActivity.class, "imageUrl", "https://www.youtube.com/watch?v=abc"},
        };
        // Collects one line per screen that threw, so later rows still run after an earlier one
        // fails.
        StringBuilder failures = new StringBuilder();
        for (Object[] row : screens) {
            Bundle extras = new Bundle();
            // Starts at 1 to skip the class and steps by 2 over key/value pairs. A row with a
            // missing value would throw here at row[i + 1].
            for (int i = 1; i < row.length; i += 2) {
                String key = (String) row[i];
                Object value = row[i + 1];
                // Integer values such as position 0, moneyScore 10 and progress 12 go in with
                // putInt. Strings go in with putString, and everything else goes in as
                // Serializable. The String test must come before the fallback, because String is
                // also Serializable.
                if (value instanceof Integer) {
                    extras.putInt(key, (Integer) value);
                } else if (value instanceof String) {
                    extras.putString(key, (String) value);
                } else {
                    // This cast runs before the try block below, so a value that is not
                    // Serializable stops the whole test instead of being recorded against its
                    // screen.
                    extras.putSerializable(key, (Serializable) value);
                }
            }
            // The table is Object[][], so the class in column 0 needs an unchecked cast back to an
            // Activity class.
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) row[0];
            // Throwable is caught, not just Exception, so Errors raised while a screen starts are
            // recorded too and the loop goes on to the next row.
            try {
                Screens.open(screen, extras);
            } catch (Throwable t) {
                failures.append(screen.getSimpleName()).append(": ").append(t).append('\n');
            }
        }
        // Checked only once every row has been tried; an empty builder means all screens opened.
        if (failures.length() > 0) {
            throw new AssertionError(failures.toString());
        }
    }
}
