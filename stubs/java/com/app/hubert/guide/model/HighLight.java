// Stand-in for NewbieGuide (not served): the shape a highlighted view is cut out with.
package com.app.hubert.guide.model;

public interface HighLight {
    enum Shape {
        ROUND_RECTANGLE
    }
}
