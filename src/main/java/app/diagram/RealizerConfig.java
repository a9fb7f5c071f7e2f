/*
 * A named realizer configuration: one implementation per configuration part, each may be null.
 */
package app.diagram;

import i.B.*;

class RealizerConfig {
    final String name;
    z6 z6Impl;
    iL iLImpl;
    Jq jqImpl;
    Ey eyImpl;
    z7 z7Impl;
    p pImpl;
    Et etImpl;
    E3 e3Impl;
    a aImpl;
    Ym ymImpl;
    Y3 y3Impl;
    i.B.Y.m mImpl;
    ME meImpl;
    q qImpl;
    uJ uJImpl;
    Yf yfImpl;
    Mt mtImpl;

    RealizerConfig(String name) {
        this.name = name;
    }
}
