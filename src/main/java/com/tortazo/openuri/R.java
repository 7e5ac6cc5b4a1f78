package com.tortazo.openuri;

public final class R {
    private R() {
    }
}
