/*
 * Holds a list of messages in LiveData for observers, adding each distinct message once.
 */
package app.assignment.summary;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

public class MessageViewModel extends ViewModel {

   public final MutableLiveData<ArrayList<MessageItem>> messages = new MutableLiveData<>();

   public final void addMessage(String message, MessageType messageType) {
      // The stored list is changed in place and then set back, so observers are notified even when
      // the message was a duplicate.
      ArrayList<MessageItem> list = this.messages.getValue();
      if (list == null) {
         list = new ArrayList<>();
      }

      MutableLiveData<ArrayList<MessageItem>> messages = this.messages;
      // Duplicates are judged by MessageItem equality.
      if (!list.contains(new MessageItem(message, messageType))) {
         list.add(new MessageItem(message, messageType));
      }

      // LiveData requires setValue to run on the main thread.
      messages.setValue(list);
   }

   public final MutableLiveData<ArrayList<MessageItem>> getMessages() {
      return this.messages;
   }
}
