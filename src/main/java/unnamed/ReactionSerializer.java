/*
 * Converts a Reaction to and from three string elements, memberId, emoji and commentId, at indices
 * 0, 1 and 2 of one descriptor built once in the static block. b loops over the indices the
 * decoder reports until -1, collecting values and flag bits, then builds the Reaction. d writes
 * the first two elements unconditionally and the third only under a condition.
 */
package unnamed;


import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.json.JsonEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;
public final class ReactionSerializer implements GeneratedSerializer {
   public static final ReactionSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer it = StringSerializer.INSTANCE;
      // Entries follow indices 0 to 2. Only the third is wrapped by BuiltinSerializersKt.getNullable, matching commentId's
      // separate read through g and write through q.
      return new KSerializer[]{it, it, BuiltinSerializersKt.getNullable(it)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDescriptor = descriptor;
      CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
      boolean reading = true;
      int seen = 0;
      String memberId = null;
      String emoji = null;
      String commentId = null;

      // each set bit in seen marks an element that was read
      while (reading) {
         int index = composite.decodeElementIndex(serialDescriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               memberId = composite.decodeStringElement(serialDescriptor, 0);
               seen |= 1;
               break;
            case 1:
               emoji = composite.decodeStringElement(serialDescriptor, 1);
               seen |= 2;
               break;
            case 2:
               // The value read so far is passed in as the fourth argument.
               commentId = (String) composite.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, commentId);
               seen |= 4;
               break;
            default:
               Errors.unknownIndex(index);
               return null;
         }
      }

      composite.endStructure(serialDescriptor);
      // For example, input holding only memberId and emoji leaves seen at 3 and commentId null.
      return new Reaction(seen, memberId, emoji, commentId);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Reaction reaction = (Reaction) value;
      // Throws NullPointerException on a null value before any output starts.
      reaction.getClass();
      SerialDescriptor serialDescriptor = descriptor;
      CompositeEncoder output = encoder.beginStructure(serialDescriptor);
      String memberId = reaction.memberId;
      String commentId = reaction.commentId;
      output.encodeStringElement(serialDescriptor, 0, memberId);
      output.encodeStringElement(serialDescriptor, 1, reaction.emoji);
      // commentId is optional: written when set or when defaults are encoded
      if (output.shouldEncodeElementDefault(serialDescriptor, 2) || commentId != null) {
         output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, commentId);
      }

      output.endStructure(serialDescriptor);
   }

   static {
      ReactionSerializer serializer = new ReactionSerializer();
      INSTANCE = serializer;
      // The order of the l calls below fixes the indices that b and d depend on.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("net.landanix.friends.Reaction", serializer, 3);
      serialDescriptor.addElement("memberId", false);
      serialDescriptor.addElement("emoji", false);
      serialDescriptor.addElement("commentId", true);
      descriptor = serialDescriptor;
   }
}
