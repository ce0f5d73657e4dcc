// Stand-in for the HarmonyOS application framework (not served): an Ability, HarmonyOS's app
// component; on Android nothing is one.
package ohos.aafwk.ability;

/**
 * Empty here, unlike HarmonyOS's Ability, which has lifecycle methods.
 */
public class Ability {
}
