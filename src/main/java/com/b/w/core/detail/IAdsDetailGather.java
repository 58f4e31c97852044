package com.b.w.core.detail;

import java.util.Map;

/** Reads the detail (price, creative, ...) the ad SDK keeps inside one of its ad objects. */
public interface IAdsDetailGather<T> {
    Map gather(T instance);
}
