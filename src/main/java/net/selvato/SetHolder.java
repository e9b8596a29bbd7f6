/*
 * CapabilityHandle that keeps the Set a NamedList returns at construction and gives back that same
 * object on every call.
 */
package net.selvato;

import java.util.Set;

import wear.CapabilityHandle;

public final class SetHolder implements CapabilityHandle {

   public final Set items;


   public SetHolder(NamedList list) {
      Set set = list.getCapabilitySet();
      String name = list.name;
      this.items = set;
   }

   @Override
   public final Set getCapabilitySet() {
      return this.items;
   }
}
