// Stand-in for a listenable future of a closed SDK, which cannot be had here: a future that can be completed.
package com.google.common.util.concurrent;

import java.util.concurrent.CompletableFuture;

public class E_2 extends CompletableFuture<Object> {
}
