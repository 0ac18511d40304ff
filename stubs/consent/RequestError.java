// Stand-in for the consent platform's RequestError: the error a failed consent update would report.
// The stand-in's updates always succeed, so none is made.
package consent;

public class RequestError {
}
