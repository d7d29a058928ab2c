package standin;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import standin.state.Catalogue;
import standin.state.Chats;
import standin.state.Seed;
import standin.state.State;
import standin.state.User;

/**
 * Stand-in backend (not the app's real server): the chat calls: the chat log, the conversation
 * list, auto-replies, reports. The chats themselves go through the in-process chat; this keeps what
 * the app's server knows of them ({@link Chats}). The experts are the catalogue's (their reply rate
 * and time from {@code experts.json}), and so are the services; auto-replies
 * ({@code chat_replies.json}, by the catalogue's service id) and report types
 * ({@code report_types.json}) are seeded, in both languages.
 */
public class ChatEndpoints implements Endpoints {
    @Override
    public void register(Router router, State state) {
        Chats chats = state.chats();
        Seed seed = state.seed();
        Catalogue catalogue = state.catalogue();

        // A message the user sent went through: keep it with its service. data: the conversation
        // as one row of the list.
        router.add("/api/im/add_chat_log", request -> {
            User user = request.requireUser();
            int expertId = expert(request, catalogue).id;
            String content = request.param("content");
            if (content == null || content.isEmpty()) {
                throw ApiException.fail(request.text("訊息內容不能為空", "The message is empty"));
            }
            Chats.Conversation conversation = chats.log(user.id, expertId, serviceId(request),
                    request.param("service_name"), request.intParam("service_type", 0),
                    request.param("im_msg_id"), content);
            return Reply.rows(List.of(row(conversation, request, state)));
        });

        // The user's conversations, newest message first: {"data": [row...]}.
        router.add("/api/im/get_chat_list", request -> {
            User user = request.requireUser();
            List<JSONObject> rows = new ArrayList<>();
            for (Chats.Conversation conversation : chats.of(user.id)) {
                rows.add(row(conversation, request, state));
            }
            return Reply.rows(rows);
        });

        // The conversation leaves the list; deleting one that is not there changes nothing.
        router.add("/api/im/del_chat_list", request -> {
            User user = request.requireUser();
            chats.delete(user.id, expert(request, catalogue).id, serviceId(request));
            return Reply.ok(null);
        });

        // The service's ready questions and answers (none seeded: none), and its expert's reply
        // rate and time.
        router.add("/api/im/get_reply_content", request -> {
            Catalogue.Service service = catalogue.service(serviceId(request));
            if (service == null) {
                throw ApiException.fail(request.text("服務不存在", "No such service"));
            }
            JSONObject entry = replies(seed, String.valueOf(service.id));
            JSONArray content = new JSONArray();
            for (Object item : entry == null ? new JSONArray() : entry.getJSONArray("replies")) {
                JSONObject reply = (JSONObject) item;
                JSONObject label = new JSONObject();
                label.put("problem", Catalogue.text(reply, "problem", request.english()));
                label.put("answer", Catalogue.text(reply, "answer", request.english()));
                content.add(label);
            }
            Catalogue.Expert expert = catalogue.expert(service.expertId);
            JSONObject data = new JSONObject();
            data.put("reply_rate", replyRate(expert));
            data.put("average_reply_time", replyMinutes(expert));
            data.put("reply_content", content);
            return Reply.ok(data);
        });

        // The reasons a user can report a chat partner for, as texts.
        router.add("/api/im/get_report_chat_type", request -> {
            List<String> types = new ArrayList<>();
            for (Object type : seed.array("report_types")) {
                types.add(Catalogue.text((JSONObject) type, "name", request.english()));
            }
            return Reply.ok(types);
        });

        // The user reports the chat partner; the reason is kept.
        router.add("/api/im/report_im", request -> {
            User user = request.requireUser();
            int toUserId = expert(request, catalogue).id;
            String content = request.param("report_content");
            if (content == null || content.trim().isEmpty()) {
                throw ApiException.fail(request.text("請選擇舉報原因", "Please choose a reason"));
            }
            chats.report(user.id, toUserId, content);
            return Reply.ok(null, request.text("舉報成功", "Report sent"));
        });
    }

    /** The chat partner ({@code to_user_id}): an expert of the catalogue. */
    private static Catalogue.Expert expert(Request request, Catalogue catalogue) {
        Catalogue.Expert expert = catalogue.expert(request.param("to_user_id"));
        if (expert == null) {
            throw ApiException.fail(request.text("專家不存在", "no such expert"));
        }
        return expert;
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

    /** The expert's reply rate, a percentage as the chat shows it. */
    private static String replyRate(Catalogue.Expert expert) {
        return String.valueOf(expert.json.getIntValue("reply_rate"));
    }

    /** The expert's average reply time ({@code experts.json}: seconds) in whole minutes, as the chat shows it. */
    private static String replyMinutes(Catalogue.Expert expert) {
        return String.valueOf((expert.json.getIntValue("average_reply_time") + 59) / 60);
    }

    /**
     * A conversation as the list's row (ConversationListBean.DataBean): the expert (name, avatar,
     * id, reply rate and time), the service (name and picture), the newest message and its time
     * in seconds.
     */
    private static JSONObject row(Chats.Conversation conversation, Request request, State state) {
        Catalogue.Expert expert = state.catalogue().expert(conversation.expertId);
        Catalogue.Service service = state.chats().service(conversation);
        Chats.Message last = conversation.last();
        JSONObject row = new JSONObject();
        row.put("user_id", conversation.expertId);
        row.put("name", expert.name(request.english()));
        row.put("avatar", request.url(expert.avatar));
        row.put("service_id", conversation.serviceId);
        row.put("service_name", state.chats().serviceName(conversation, request.english()));
        row.put("service_type", conversation.serviceType);
        row.put("service_image", service == null ? "" : request.url(service.image));
        row.put("content", last.content);
        row.put("createtime", last.createTime);
        row.put("expert_reply_rate", replyRate(expert));
        row.put("expert_average_reply_time", replyMinutes(expert));
        return row;
    }
}
