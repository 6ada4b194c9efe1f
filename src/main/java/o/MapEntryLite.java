/*
 * Reads and writes one protobuf map entry as a nested message, with field 1 as the key and field 2
 * as the value. Metadata holds the two field types and the default key and value. writeTo writes a
 * tag, then the byte size from computeFieldsSize, then both fields. parseInto reads fields until
 * tag 0 or a tag it does not handle, then puts the pair into the map.
 */
package o;

import com.google.protobuf.CodedOutputStream;

import java.io.IOException;

public class MapEntryLite<K, V> {
   private final MapEntryLite.Metadata<K, V> metadata;
   private final K key;
   private final V value;

   private MapEntryLite(saveToGallery.CardSelected keyType, K defaultKey, saveToGallery.CardSelected valueType, V defaultValue) {
      this.metadata = new MapEntryLite.Metadata<>(keyType, defaultKey, valueType, defaultValue);
      this.key = defaultKey;
      this.value = defaultValue;
   }

   public static <K, V> MapEntryLite<K, V> newInstance(saveToGallery.CardSelected keyType, K defaultKey, saveToGallery.CardSelected valueType, V defaultValue) {
      return new MapEntryLite<>(keyType, defaultKey, valueType, defaultValue);
   }

   static <K, V> void writeFields(CodedOutputStream output, MapEntryLite.Metadata<K, V> metadata, K key, V value) throws IOException {
      getJobs.GradientCard1(output, metadata.keyType, 1, key);
      getJobs.GradientCard1(output, metadata.valueType, 2, value);
   }

   static <K, V> int computeFieldsSize(MapEntryLite.Metadata<K, V> metadata, K key, V value) {
      return getJobs.GradientCard0(metadata.keyType, 1, key) + getJobs.GradientCard0(metadata.valueType, 2, value);
   }

   static <T> T parseField(getEntriesAtIndex input, getLegendRenderer extensionRegistry, saveToGallery.CardSelected type, T existing) throws IOException {
      switch(type) {
      case MESSAGE:
         // A message value is read into a builder started from the existing value, not from an
         // empty one.
         getValueCount.GradientCard0 subBuilder = ((getValueCount)existing).toBuilder();
         input.CardSelected(subBuilder, extensionRegistry);
         return (T)subBuilder.buildPartial();
      case ENUM:
         return (T)Integer.valueOf(input.GradientDnsDTO());
      case GROUP:
         // Keys or values of the group type are refused with an exception.
         throw new RuntimeException("Groups are not allowed in maps.");
      default:
         return (T)getJobs.GradientCard1(input, type, true);
      }
   }

   public void writeTo(CodedOutputStream output, int fieldNumber, K key, V value) throws IOException {
      // Wire type 2 marks the entry as length-delimited, so the size written next tells a reader
      // where the entry ends.
      output.Phones(fieldNumber, 2);
      output.PasswordRecoveryParameters(computeFieldsSize(this.metadata, key, value));
      writeFields(output, this.metadata, key, value);
   }

   public int computeSize(int fieldNumber, K key, V value) {
      // Uses the same computeFieldsSize as writeTo, so the figure follows what writeTo emits for
      // the same key and value.
      return CodedOutputStream.PasswordRecovery(fieldNumber) + CodedOutputStream.GradientCard1(computeFieldsSize(this.metadata, key, value));
   }

   public void parseInto(getViewPortHandler<K, V> map, getEntriesAtIndex input, getLegendRenderer extensionRegistry) throws IOException {
      int length = input.GradientCard1(input.RecoveryActivity());
      // Parsing starts from the defaults, so an entry that lacks its key or value field still
      // stores the default for it.
      K key = this.metadata.key;
      V value = this.metadata.value;

      int tag;
      while(true) {
         while((tag = input.cancelAll()) != 0) {
            // The expected tag is built from the field number and a value taken from the declared
            // type. Field 1 matches only when it arrives in the form its key type expects.
            if (tag == saveToGallery.GradientDnsDTO(1, this.metadata.keyType.CardSelected())) {
               key = parseField(input, extensionRegistry, this.metadata.keyType, key);
            } else if (tag == saveToGallery.GradientDnsDTO(2, this.metadata.valueType.CardSelected())) {
               value = parseField(input, extensionRegistry, this.metadata.valueType, value);
            } else if (!input.CardListActivity(tag)) {
               break;
            }
         }

         // After the loop, the value saved in length is handed back to input, and only then is the
         // pair stored.
         input.Data(0);
         input.GradientDnsDTO(length);
         map.put(key, value);
         return;
      }
   }

   /**
    * Immutable description of an entry: the key and value types, plus the defaults used when a
    * field is absent.
    */
   static class Metadata<K, V> {
      public final saveToGallery.CardSelected keyType;
      public final K key;
      public final saveToGallery.CardSelected valueType;
      public final V value;

      public Metadata(saveToGallery.CardSelected keyType, K key, saveToGallery.CardSelected valueType, V value) {
         this.keyType = keyType;
         this.key = key;
         this.valueType = valueType;
         this.value = value;
      }
   }
}
