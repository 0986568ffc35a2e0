// Stand-in for the unserved dev.lightdream lambda library.
package dev.lightdream.lambda.lambda;

public interface ReturnArgLambdaExecutor<R, A> {

    R execute(A argument);

}
