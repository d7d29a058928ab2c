package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import standin.state.Chats;
import standin.state.Seed;
import standin.state.State;
import standin.state.User;

/**
 * Stand-in backend (not the app's real server): the chat calls: the chat log, the conversation
 * list, auto-replies, reports. The chats themselves go through the in-process chat; this keeps what
 * the app's server knows of them ({@link Chats}). Auto-replies ({@code chat_replies.json}, by
 * service id) and report types ({@code report_types.json}) are seeded, in both languages. Services
 * and experts are taken by the ids, names and types the app sends, not from the catalogue.
 */
public class ChatEndpoints implements Endpoints {
    @Override
    public void register(Router router, State state) {
        Chats chats = state.chats();
        Seed seed = state.seed();

        // A message the user sent went through: keep it with its service. data: the conversation
        // as one row of the list.
        router.add("/api/im/add_chat_log", request -> {
            User user = request.requireUser();
            int expertId = expertId(request);
            String content = request.param("content");
            if (content == null || content.isEmpty()) {
                throw ApiException.fail(request.text("訊息內容不能為空", "The message is empty"));
            }
            Chats.Conversation conversation = chats.log(user.id, expertId, serviceId(request),
                    request.param("service_name"), request.intParam("service_type", 0),
                    request.param("im_msg_id"), content);
            return Reply.ok(list(List.of(row(conversation, state))));
        });

        // The user's conversations, newest message first: {"data": [row...]}.
        router.add("/api/im/get_chat_list", request -> {
            User user = request.requireUser();
            List<JSONObject> rows = new ArrayList<>();
            for (Chats.Conversation conversation : chats.of(user.id)) {
                rows.add(row(conversation, state));
            }
            return Reply.ok(list(rows));
        });

        // The conversation leaves the list; deleting one that is not there changes nothing.
        router.add("/api/im/del_chat_list", request -> {
            User user = request.requireUser();
            chats.delete(user.id, expertId(request), serviceId(request));
            return Reply.ok(null);
        });

        // The service's ready questions and answers, and its expert's reply rate and time.
        router.add("/api/im/get_reply_content", request -> {
            JSONObject entry = replies(seed, serviceId(request));
            if (entry == null) {
                throw ApiException.fail(request.text("此服務沒有預設回覆", "This service has no ready replies"));
            }
            JSONArray content = new JSONArray();
            for (Object item : entry.getJSONArray("replies")) {
                JSONObject reply = (JSONObject) item;
                JSONObject label = new JSONObject();
                label.put("problem", text(reply.getJSONObject("problem"), request));
                label.put("answer", text(reply.getJSONObject("answer"), request));
                content.add(label);
            }
            JSONObject data = new JSONObject();
            data.put("reply_rate", entry.getString("reply_rate"));
            data.put("average_reply_time", entry.getString("average_reply_time"));
            data.put("reply_content", content);
            return Reply.ok(data);
        });

        // The reasons a user can report a chat partner for, as texts.
        router.add("/api/im/get_report_chat_type", request -> {
            List<String> types = new ArrayList<>();
            for (Object type : seed.array("report_types")) {
                types.add(text((JSONObject) type, request));
            }
            return Reply.ok(types);
        });

        // The user reports the chat partner; the reason is kept.
        router.add("/api/im/report_im", request -> {
            User user = request.requireUser();
            int toUserId = expertId(request);
            String content = request.param("report_content");
            if (content == null || content.trim().isEmpty()) {
                throw ApiException.fail(request.text("請選擇舉報原因", "Please choose a reason"));
            }
            chats.report(user.id, toUserId, content);
            return Reply.ok(null, request.text("舉報成功", "Report sent"));
        });
    }

    /** The chat partner's user id ({@code to_user_id}). */
    private static int expertId(Request request) {
        int id = request.intParam("to_user_id", 0);
        if (id <= 0) {
            throw ApiException.fail("to_user_id needed");
        }
        return id;
    }

    private static String serviceId(Request request) {
        String id = request.param("service_id");
        return id == null ? "" : id;
    }

    /** The seeded auto-replies of the service, or null. */
    private static JSONObject replies(Seed seed, String serviceId) {
        for (Object item : seed.array("chat_replies")) {
            JSONObject entry = (JSONObject) item;
            if (serviceId.equals(entry.getString("service_id"))) {
                return entry;
            }
        }
        return null;
    }

    /** The text of a seeded {@code {"zh", "en"}} pair in the request's language. */
    static String text(JSONObject texts, Request request) {
        return request.text(texts.getString("zh"), texts.getString("en"));
    }

    /** Rows as the app's list beans read them: {@code {"data": rows}}. */
    static JSONObject list(List<JSONObject> rows) {
        JSONObject data = new JSONObject();
        data.put("data", rows);
        return data;
    }

    /**
     * A conversation as the list's row (ConversationListBean.DataBean): the expert (name, avatar,
     * id), the service, the newest message and its time in seconds, and the expert's reply rate
     * and time from the service's auto-replies. The app sends no service picture with the log,
     * so the row has none.
     */
    private static JSONObject row(Chats.Conversation conversation, State state) {
        User expert = state.users().byId(conversation.expertId);
        JSONObject replies = replies(state.seed(), conversation.serviceId);
        Chats.Message last = conversation.last();
        JSONObject row = new JSONObject();
        row.put("user_id", conversation.expertId);
        row.put("name", expert == null || expert.username == null ? "" : expert.username);
        row.put("avatar", expert == null ? "" : expert.avatar);
        row.put("service_id", conversation.serviceId);
        row.put("service_name", conversation.serviceName == null ? "" : conversation.serviceName);
        row.put("service_type", conversation.serviceType);
        row.put("service_image", "");
        row.put("content", last.content);
        row.put("createtime", last.createTime);
        row.put("expert_reply_rate", replies == null ? "" : replies.getString("reply_rate"));
        row.put("expert_average_reply_time", replies == null ? "" : replies.getString("average_reply_time"));
        return row;
    }
}
