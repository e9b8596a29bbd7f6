package items;

/** An item of a list the user picks from; with nothing picked yet, the first one stands in. */
public interface SelectionItem {
}
