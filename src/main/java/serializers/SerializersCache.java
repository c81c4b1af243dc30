/*
 * Container for five serializer lookup maps. The constructor sets every map to the same read-only
 * empty map. requireSerializer checks that both arguments are non-null and then looks the class up
 * in serializersByClass.
 */
package serializers;

import kotlin.collections.MapsKt;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KClass;

import kotlin.jvm.internal.Intrinsics;

public final class SerializersCache {
   public final Map serializersByClass;
   public final Map polymorphicByBase;
   public final Map contextualByClass;
   public final Map polymorphicDefaults;
   public final Map polymorphicDefaultDeserializers;

   public SerializersCache() {
      // All five fields share one read-only empty map instance, so any lookup in them returns
      // null.
      Map emptyMap = MapsKt.emptyMap();
      this.serializersByClass = emptyMap;
      this.polymorphicByBase = emptyMap;
      this.contextualByClass = emptyMap;
      this.polymorphicDefaults = emptyMap;
      this.polymorphicDefaultDeserializers = emptyMap;
   }

   public final void requireSerializer(KClass kClass, List typeArgumentsSerializers) {
      Intrinsics.checkNotNullParameter(kClass, "kClass");
      Intrinsics.checkNotNullParameter(typeArgumentsSerializers, "typeArgumentsSerializers");
      // With the empty map, this lookup always returns null; the method returns nothing either
      // way.
      this.serializersByClass.get(kClass);
   }
}
