package builders;

import java.util.ArrayList;

/** List filled item by item, then handed out as the built list. */
public final class MenuItemList extends ArrayList<Object> {
}
