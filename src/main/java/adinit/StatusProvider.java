/*
 * Exposes one raw-typed Map of adapter statuses through a single getter.
 */
package adinit;

import java.util.Map;

public interface StatusProvider {
    Map getAdapterStatusMap();
}
