// Stand-in for the GDT ad SDK (com.qq.e; no registry serves it): fetches nothing, answers with a placeholder "Ad".
package com.qq.e.ads.cfg;

public enum DownAPPConfirmPolicy {
    NOConfirm
}
