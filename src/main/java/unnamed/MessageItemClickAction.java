/*
 * Turns RxView clicks on a message row into MessageLetterAdapter.onItemClicked. It passes the
 * row's binding and the message captured when the row was bound, and casts the click event to
 * Void.
 */
package unnamed;

import com.prinezo.www.model.PersonalMessageContent;

import rx.functions.Action1;

final class MessageItemClickAction implements Action1 {
    private final MessageLetterAdapter adapter;
    private final ItemMsgLetterBinding binding;
    private final PersonalMessageContent content;

    private MessageItemClickAction(MessageLetterAdapter adapter, ItemMsgLetterBinding binding, PersonalMessageContent content) {
        this.adapter = adapter;
        this.binding = binding;
        this.content = content;
    }

    public static Action1 create(MessageLetterAdapter adapter, ItemMsgLetterBinding binding, PersonalMessageContent content) {
        return new MessageItemClickAction(adapter, binding, content);
    }

    @Override
    public void call(Object event) {
        adapter.onItemClicked(binding, content, (Void) event);
    }
}
