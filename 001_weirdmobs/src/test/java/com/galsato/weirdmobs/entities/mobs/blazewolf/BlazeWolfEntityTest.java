package com.galsato.weirdmobs.entities.mobs.blazewolf;

import com.galsato.weirdmobs.entities.mobs.TamableWolfChecks;
import com.galsato.weirdmobs.setup.Registrations;
import org.junit.jupiter.api.Test;

/** The blaze wolf: a bone tames it one time in three; tamed, its owner sits it and heals it with meat; wild, it turns on whoever hurts it. */
class BlazeWolfEntityTest
{
    @Test
    void aBoneTamesAWildWolfOneTimeInThreeAndSitsIt()
    {
        TamableWolfChecks.aBoneTamesAWildWolfOneTimeInThree(Registrations.BLAZE_WOLF, 21L, wolf -> {}, wolf -> {});
    }

    @Test
    void itsOwnerTogglesSittingAndHealsItWithMeat()
    {
        TamableWolfChecks.itsOwnerTogglesSittingAndHealsItWithMeat(Registrations.BLAZE_WOLF, 22L);
    }

    @Test
    void wildItLeavesPlayersAloneUntilHurtThenTurnsOnThemAndRefusesABone()
    {
        TamableWolfChecks.wildItLeavesPlayersAloneUntilHurtThenTurnsOnThemAndRefusesABone(Registrations.BLAZE_WOLF, 23L);
    }
}
