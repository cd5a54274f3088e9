/*
 * Interface with no members, so implementing it adds no methods.
 */
package app.rpc.impl;

public interface RiskReporter {
}
