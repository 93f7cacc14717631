package kvx.ertsucai.memorygame;

import java.util.ArrayList;
import java.util.Random;

/**
 * 
 * 随机生成成对卡片编号的类
 *
 */
public class Cards {
	private int randomizedCardIds[];//成对的卡片编号

	public ArrayList<Integer> randomizedCards;//打乱顺序后的卡片

	private int countOfCardIds = 18;//卡片的总数

		/**
		 * Requires pairCount at most countOfCardIds (18); a larger value makes the first loop spin
		 * forever looking for an unused id.
		 */
		public void randomize(int pairCount) {//生成pairCount对卡片并打乱顺序

			Random random = new Random();//随机数生成器
			randomizedCardIds = new int[pairCount * 2];//重建卡片数组
			randomizedCards = new ArrayList<Integer>();//重建卡片集合

			boolean idUsed[] = new boolean[countOfCardIds];//标记已选用的卡片编号
			boolean positionTaken[] = new boolean[pairCount * 2];//标记已取出的数组位置
			int randomNumber, k=0;

			// Each chosen id is written twice in a row, giving one matching pair per id.
			for(int i=0; i<(pairCount); i++) {
				do {
					randomNumber = random.nextInt(countOfCardIds);//随机取范围在0-17之间的数 
				} while(idUsed[randomNumber]);

				idUsed[randomNumber] = true;
				randomizedCardIds[k++] = randomNumber;
				randomizedCardIds[k++] = randomNumber;

			}

			// Rejection sampling picks each slot of the pair array exactly once, so
			// randomizedCards is a permutation of randomizedCardIds.
			for(int i=0; i<(pairCount * 2); i++) {
				do {
					randomNumber = random.nextInt(pairCount * 2);
				} while(positionTaken[randomNumber]);

				positionTaken[randomNumber] = true;
				randomizedCards.add(randomizedCardIds[randomNumber]);
			}
		}
}
