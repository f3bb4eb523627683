/*
 * Closes every resource in the owner's resources map as a two-argument suspending lambda. invoke
 * makes a fresh copy bound to the given continuation through create and runs its body straight
 * away; the body has no suspension point, so invoke returns Unit once the close loop ends.
 */
package app.reading;

import java.util.Iterator;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import resources.Resource;

import kotlin.ResultKt;

public final class CloseResourcesAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ProtoMessage owner;

   public CloseResourcesAction(ProtoMessage owner, Continuation completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

      // A failed resumption result is rethrown here, before any resource is closed.
      ResultKt.throwOnFailure(result);

      // The values view is walked directly; an exception from one close stops the loop and leaves
      // the later resources unclosed.
      Iterator iterator = this.owner.resources.values().iterator();
      while (iterator.hasNext()) {
         ((Resource) iterator.next()).close();
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new CloseResourcesAction(this.owner, completion);
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      CoroutineScope scope = (CoroutineScope) p1;
      CloseResourcesAction action = (CloseResourcesAction) this.create(scope, (Continuation) p2);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }
}
