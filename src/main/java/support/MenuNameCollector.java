/*
 * Collects distinct menu names from lists of Menu and exposes them either as a set or as a map
 * that marks each collected name true.
 */
package support;

import br.com.daldadex.pf.api.model.Menu;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MenuNameCollector {

    /**
     * Being a HashSet, it stores a name seen in several menus only once; the getter returns this
     * live set.
     */
    private Set<String> menuNames = new HashSet<>();

    public Set<String> getMenuNames() {
        return menuNames;
    }

    public void addMenus(List<Menu> menus) {
        // A null list is ignored rather than failing.
        if (menus != null) {
            for (Menu menu : menus) {
                menuNames.add(menu.getName());
            }
        }
    }

    public Map<String, Boolean> toFlagMap() {
        // Each call builds a new map, so later additions do not reach maps already returned.
        Map<String, Boolean> map = new HashMap<>();
        for (String name : menuNames) {
            map.put(name, true);
        }
        return map;
    }
}
