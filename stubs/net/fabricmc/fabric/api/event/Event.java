// Stand-in.
package net.fabricmc.fabric.api.event;

public class Event<T> extends java.util.ArrayList<T> {
  public interface Join<S> { void accept(Object handler, Object sender, S side); }
  /**
   * register only appends to the list, and listeners run when a caller iterates it; Fabric's Event
   * instead calls them through invoker().
   */
  public void register(T l) { add(l); }
}
