// Stand-in for the update plugin's Update model (org.lzh.framework.updatepluginlib), which no
// registry serves: the description of an available app version. The stand-in never finds one,
// so it carries nothing.
package org.lzh.framework.updatepluginlib.model;

public class Update {
}
