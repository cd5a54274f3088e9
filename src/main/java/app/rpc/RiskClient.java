/*
 * Interface with no members.
 */
package app.rpc;

public interface RiskClient {
}
