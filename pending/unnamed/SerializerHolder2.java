/*
 * Returns the shared SerializerObject singleton as this type's KSerializer.
 */
package unnamed;

public final class SerializerHolder2 {
   public final KSerializer serializer() {
      return SerializerObject.INSTANCE;
   }
}
