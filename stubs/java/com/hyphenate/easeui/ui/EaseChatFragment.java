// A stand-in for EaseUI's chat screen (com.hyphenate.easeui), which no registry serves: the conversation
// with the user in the arguments ("userId", "title", "img"), its messages kept in memory by EMChatManager.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alvevel.main.R;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.nostra13.universalimageloader.core.ImageLoader;

public class EaseChatFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.stubs_ease_chat, container, false);
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        final String userId = args.getString("userId", "");
        String title = args.getString("title");
        ((TextView) view.findViewById(R.id.stubs_chat_title)).setText(title == null ? userId : title);
        if (args.getString("img") != null && ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().displayImage(args.getString("img"), (ImageView) view.findViewById(R.id.stubs_chat_img));
        }
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        ((ListView) view.findViewById(R.id.stubs_chat_list)).setAdapter(adapter);
        final EditText input = view.findViewById(R.id.stubs_chat_input);
        final Runnable show = () -> {
            adapter.clear();
            for (EMMessage m : EMClient.getInstance().chatManager().getMessages(userId)) {
                adapter.add((userId.equals(m.getFrom()) ? (title == null ? userId : title) : "我") + "：" + m.getBody());
            }
        };
        show.run();
        view.findViewById(R.id.stubs_chat_send).setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) return;
            // In this stub the text only joins the in-memory list of EMChatManager, and the screen
            // refreshes only here. No listener is added, so no incoming message ever appears,
            // unlike EaseUI, which shows received messages.
            EMClient.getInstance().chatManager().sendMessage(EMMessage.createTxtSendMessage(text, userId));
            input.setText("");
            show.run();
        });
        return view;
    }
}
