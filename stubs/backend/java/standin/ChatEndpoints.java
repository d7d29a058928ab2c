package standin;

import standin.state.State;

/** Stand-in backend (not the app's real server): the chat calls: the chat log, the conversation list, auto-replies, reports. */
public class ChatEndpoints implements Endpoints {
    @Override
    public void register(Router router, State state) {
    }
}
