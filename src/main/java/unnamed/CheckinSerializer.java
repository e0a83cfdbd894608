/*
 * Converts Checkin records to and from five elements: today, me, requests, asked and people.
 * Decoding accepts elements in any order, sets one bit in seen per element read and passes that
 * mask to the Checkin constructor so it can tell which were present. Encoding omits any element
 * equal to its default unless the output asks for defaults: today when it matches today's date
 * string, me when null, and each list when empty. The list serializers come lazily from
 * Checkin.childSerializers.
 */
package unnamed;

import java.time.ZoneId;
import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlin.collections.EmptyList;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlin.Lazy;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
public final class CheckinSerializer implements GeneratedSerializer {
   public static final CheckinSerializer INSTANCE = new CheckinSerializer();
   private static final SerialDescriptor descriptor;

   static {
      // The true argument marks every element optional, so input may omit any of them.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("net.example.friends.Checkin", INSTANCE, 5);
      desc.addElement("today", true);
      desc.addElement("me", true);
      desc.addElement("requests", true);
      desc.addElement("asked", true);
      desc.addElement("people", true);
      descriptor = desc;
   }

   @Override
   public final KSerializer[] childSerializers() {
      Lazy[] serializers = Checkin.childSerializers;
      // Order must match element indices: 0 is a string, 1 a nullable CheckinItem, 2 to 4 the
      // lazily built list serializers.
      return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(CheckinItem.Companion.serializer()), (KSerializer)serializers[2].getValue(), (KSerializer)serializers[3].getValue(), (KSerializer)serializers[4].getValue()};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      Lazy[] serializers = Checkin.childSerializers;
      boolean reading = true;
      int seen = 0;
      String today = null;
      CheckinItem me = null;
      List requests = null;
      List asked = null;
      List people = null;

      while (reading) {
         // decodeElementIndex returns -1 once no elements remain.
         int index = input.decodeElementIndex(desc);
         switch (index) {
         case -1:
            reading = false;
            break;
         case 0:
            today = input.decodeStringElement(desc, 0);
            // Bits are 1 today, 2 me, 4 requests, 8 asked and 16 people; e.g. input with only
            // today and people gives 17.
            seen |= 1;
            break;
         case 1:
            // The current value goes in as the previous one in case the element appears twice.
            me = (CheckinItem)input.decodeNullableSerializableElement(desc, 1, CheckinItem.Companion.serializer(), me);
            seen |= 2;
            break;
         case 2:
            requests = (List)input.decodeSerializableElement(desc, 2, (KSerializer)serializers[2].getValue(), requests);
            seen |= 4;
            break;
         case 3:
            asked = (List)input.decodeSerializableElement(desc, 3, (KSerializer)serializers[3].getValue(), asked);
            seen |= 8;
            break;
         case 4:
            people = (List)input.decodeSerializableElement(desc, 4, (KSerializer)serializers[4].getValue(), people);
            seen |= 16;
            break;
         default:
            // An index outside 0 to 4 is reported and decoding returns null without ending the
            // structure.
            Errors.unknownIndex(index);
            return null;
         }
      }

      // Called after the loop so the decoder can close the structure before the object is built.
      input.endStructure(desc);
      return new Checkin(seen, today, me, requests, asked, people);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      Checkin checkin = (Checkin)value;
      List people = checkin.people;
      List asked = checkin.asked;
      List requests = checkin.requests;
      CheckinItem me = checkin.me;
      String today = checkin.today;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      Lazy[] serializers = Checkin.childSerializers;
      if (!output.shouldEncodeElementDefault(desc, 0)) {
         ZoneId zone = DateUtils.zone;
         // A check-in dated today is written without today, leaving the reader to supply the date.
         if (!Intrinsics.areEqual(today, DateUtils.today())) {
            output.encodeStringElement(desc, 0, today);
         }
      } else {
         output.encodeStringElement(desc, 0, today);
      }

      // me is written when it is non-null or when defaults are forced.
      if (output.shouldEncodeElementDefault(desc, 1) || me != null) {
         output.encodeNullableSerializableElement(desc, 1, CheckinItem.Companion.serializer(), me);
      }

      boolean encodeDefaults = output.shouldEncodeElementDefault(desc, 2);
      EmptyList empty = EmptyList.INSTANCE;
      // areEqual falls back to List.equals, so any empty list counts as the default, not only
      // EmptyList itself.
      if (encodeDefaults || !Intrinsics.areEqual(requests, empty)) {
         output.encodeSerializableElement(desc, 2, (KSerializer)serializers[2].getValue(), requests);
      }

      if (output.shouldEncodeElementDefault(desc, 3) || !Intrinsics.areEqual(asked, empty)) {
         output.encodeSerializableElement(desc, 3, (KSerializer)serializers[3].getValue(), asked);
      }

      if (output.shouldEncodeElementDefault(desc, 4) || !Intrinsics.areEqual(people, empty)) {
         output.encodeSerializableElement(desc, 4, (KSerializer)serializers[4].getValue(), people);
      }

      // Must follow all element writes to close the structure.
      output.endStructure(desc);
   }
}
