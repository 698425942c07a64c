// Stand-in for kotlin's NoWhenBranchMatchedException under the readable name the code uses.
package errors

typealias UnexpectedStateException = NoWhenBranchMatchedException
