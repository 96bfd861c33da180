/*
 * Two-argument Kotlin callback that stores its first argument, cast to String, into the shared
 * ObjectRef. It ignores the message type and returns Unit.
 */
package app.assignment.summary;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class MessageTextSetter extends Lambda implements Function2 {

   public final Ref.ObjectRef target;

   public MessageTextSetter(Ref.ObjectRef target) {
      // Passes an arity of 2 to Lambda to match Function2.
      super(2);
      this.target = target;
   }

   @Override
   public Object invoke(Object dueOverText, Object messageType) {
      this.target.element = (String) dueOverText;
      return Unit.INSTANCE;
   }
}
