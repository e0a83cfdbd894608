/*
 * Reads and writes a Holiday object made of two required strings and one nullable string, using
 * one static descriptor for both directions. Decoding loops over element indexes until the decoder
 * signals the end, collecting the fields and a presence bitmask that goes to the Holiday
 * constructor. Encoding always writes the first two fields and writes the third only when needed.
 */
package unnamed;


import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Encoder;
/**
 * Serializes a FreeEvening entry: "memberId" and "day" are required, "note" is optional.
 */
public final class FreeEveningSerializer implements GeneratedSerializer {
   public static final FreeEveningSerializer INSTANCE = new FreeEveningSerializer();

   /**
    * Built once in the static block. Its element order defines indexes 0, 1 and 2, which both
    * deserialize and serialize rely on.
    */
   private static final SerialDescriptor descriptor;

    static {
       var plugin = new PluginGeneratedSerialDescriptor("net.example.friends.FreeEvening", INSTANCE, 3);
       plugin.addElement("memberId", false);
       plugin.addElement("day", false);
       // The true flag marks "note" as the optional element, matching the nullable serializer in
       // childSerializers.
       plugin.addElement("note", true);
       descriptor = plugin;
    }

   @Override
   public final KSerializer[] childSerializers() {
      StringSerializer v0 = StringSerializer.INSTANCE;
      // Same order as the descriptor: two plain text serializers, then a nullable one for the
      // note.
      return new KSerializer[]{v0, v0, BuiltinSerializersKt.getNullable(v0)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor2 = descriptor;
      CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
      boolean reading = true;
      // Bit 1 records memberId, bit 2 day and bit 4 note. Input with only memberId and day ends
      // with mask 3 and a null note.
      int mask = 0;
      String memberId = null;
      String day = null;
      String note = null;
      while (reading) {
         int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
         // An index of -1 ends the loop. Elements may arrive in any order, because each is
         // dispatched by its index.
         if (decodeElementIndex != -1) {
            if (decodeElementIndex == 0) {
               memberId = beginStructure.decodeStringElement(descriptor2, 0);
               mask |= 1;
            } else if (decodeElementIndex == 1) {
               day = beginStructure.decodeStringElement(descriptor2, 1);
               mask |= 2;
            } else {
               if (decodeElementIndex != 2) {
                  // Any index other than 0, 1 or 2 is reported, and the method returns null
                  // without calling endStructure.
                  Errors.unknownIndex(decodeElementIndex);
                  return null;
               }
               // The current note value is passed in as this element's previous value.
               note = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, note);
               mask |= 4;
            }
         } else {
            reading = false;
         }
      }
      beginStructure.endStructure(descriptor2);
      return new Holiday(mask, memberId, day, note);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Holiday holiday = (Holiday) value;
      holiday.getClass();
      SerialDescriptor descriptor2 = descriptor;
      CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
      String memberId = holiday.memberId;
      String note = holiday.note;
      beginStructure.encodeStringElement(descriptor2, 0, memberId);
      beginStructure.encodeStringElement(descriptor2, 1, holiday.day);
      // A null note is skipped unless the encoder asks for defaults to be written, so a null note
      // may produce no field at all.
      if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || note != null) {
         beginStructure.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, note);
      }
      beginStructure.endStructure(descriptor2);
   }
}
